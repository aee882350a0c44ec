package com.daldevel.yangyang.provider

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

/** WeChat sign-in, served under the route /me/wx_method: login starts the WeChat authorisation. */
interface IWXProvider : IProvider {
    fun login(activity: Activity)
}

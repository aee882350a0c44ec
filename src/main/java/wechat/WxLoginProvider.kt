package wechat

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.daldevel.yangyang.provider.IWXProvider
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * WeChat sign-in under /me/wx_method: asks WeChat for the user's authorisation through the app's
 * one WeChat API instance (WxApiHolder), which creates and registers it on first use.
 */
@Route(path = "/me/wx_method")
class WxLoginProvider : IWXProvider {

    override fun init(context: Context?) {}

    override fun login(activity: Activity) {
        WxApiHolder.api(activity).sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo" })
    }
}

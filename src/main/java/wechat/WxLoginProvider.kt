package wechat

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.daldevel.yangyang.provider.IWXProvider
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat sign-in under /me/wx_method: asks WeChat for the user's authorisation through the app's
 * one WeChat API instance (WxApiHolder), created and registered on first use as payments do.
 */
@Route(path = "/me/wx_method")
class WxLoginProvider : IWXProvider {

    override fun init(context: Context?) {}

    override fun login(activity: Activity) {
        if (WxApiHolder.api == null) {
            WxApiHolder.api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false)
            WxApiHolder.api!!.registerApp("YOUR_WECHAT_APP_ID")
        }
        WxApiHolder.api!!.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo" })
    }
}

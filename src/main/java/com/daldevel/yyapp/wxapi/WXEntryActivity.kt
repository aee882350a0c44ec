package com.daldevel.yyapp.wxapi

import android.app.Activity
import android.os.Bundle
import com.daldevel.yangyang.bean.WeChatLgin
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus
import wechat.WxApiHolder

/**
 * WeChat's answer to the sign-in request (WeChat opens <package>.wxapi.WXEntryActivity): a granted
 * authorisation goes to the sign-in screen as WeChatLgin, with the address that trades its code
 * for the access token, openid and unionid.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxApiHolder.api?.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(WeChatLgin("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=${resp.code}&grant_type=authorization_code"))
        }
    }
}

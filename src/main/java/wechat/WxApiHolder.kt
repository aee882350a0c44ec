package wechat

import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * The one WeChat API instance of the app: created and registered on the first WeChat payment or sign-in,
 * then reused.
 */
object WxApiHolder {
    var api: IWXAPI? = null
}

package wechat

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The one WeChat API instance of the app: created and registered on the first WeChat payment or sign-in,
 * then reused.
 */
object WxApiHolder {
    var api: IWXAPI? = null

    fun api(context: Context): IWXAPI = api ?: WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false).also {
        it.registerApp("YOUR_WECHAT_APP_ID")
        api = it
    }
}

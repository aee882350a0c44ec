/*
 * Exposes methods that page JavaScript in WebActivity can call through @JavascriptInterface,
 * extending the banner bridge with the activity as host. The methods open ARouter routes and read
 * cached user and report data. They also request microphone permission before opening a room, post
 * a login-required event, and start signed HTTP requests on the activity's view-model scope.
 * JavaScript interface calls arrive off the main thread, so UI work such as the image chooser is
 * posted with runOnUiThread.
 */
package app.dialog.click

import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import base.BaseApplication
import app.coroutine.JsGetContinuation
import app.coroutine.WebJsPostFetch
import app.input.CallbackDispatcher
import json.GsonHolder
import app.ui.banner.JsBridge as BannerJsBridge
import app.util.click.ParamSigner
import app.util.click.VersionUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.daldevel.me.activity.WebActivity
import com.daldevel.yangyang.bean.NeedLoginBean
import com.daldevel.yangyang.bean.ReportBean
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yybase.utils.MmkvUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import ui.permission.PermissionHelper

class JsBridge(private val activity: WebActivity, private val reportBean: ReportBean?) : BannerJsBridge(activity){
    override fun hostActivity(): FragmentActivity = activity

    @JavascriptInterface
    fun goToWithdraw() {
        ARouter.getInstance().build("/me/withdraw").navigation()
    }
    //版本号
    @JavascriptInterface
    fun getAppVersion():String{
        return VersionUtils.getVersionName(BaseApplication.context)
    }


    @JavascriptInterface
    fun getReportUid(): String {
        // Returns the report bean serialized to JSON, or an empty string when there is none, so
        // JavaScript always receives a String.
        return reportBean?.let { GsonHolder.gson.toJson(it) }?: ""
    }

    @JavascriptInterface
    fun openRoom(uid: String) {
        // An empty uid is ignored; otherwise the uid travels inside the CallbackDispatcher handed
        // to the permission request.
        if (uid.isNotEmpty()) {
            PermissionHelper.requestMicrophone(activity, CallbackDispatcher(25, uid))
        }
    }

    @JavascriptInterface
    fun getUserPhoneNumber(): String {
        val user = MmkvUtils.getObject(UserBean::class.java)
        // Example: phone "123" with erbanNo 123 returns an empty string, as does a null phone or
        // no stored user.
        if(null!=user){
            // 手机号为空或等于用户号时不返回
            if(!user.phone.isNullOrEmpty() && user.phone != user.erbanNo.toString()){
                return user.phone!!
            }
        }
        return ""
    }

    /**
     * 青少年模式结果返回
     */
    @JavascriptInterface
    fun openTeenagerModelCallback() {
    }

    @JavascriptInterface
    fun logout() {
        EventBus.getDefault().post(NeedLoginBean())
        activity.finish()
    }

    @JavascriptInterface
    fun requestImageChooser() {
        activity.runOnUiThread {
            activity.openImageChooser()
        }
    }

    @JavascriptInterface
    fun httpRequest(method: Int, urlController: String, from: String?, json: String?) {
        // Invalid JSON or a null body leaves the map null and the call returns without a request;
        // otherwise the parameters are signed by ParamSigner before dispatch.
        val map: Map<String, String> = try {
            GsonHolder.gson.fromJson<Map<String, String>?>(
                json,
                object : TypeToken<Map<String, String>>() {}.type
            )
        } catch (e: JsonParseException) {
            null
        } ?: return
        val params = ParamSigner.sign(map.toMutableMap())
        with(activity.viewModelDelegate) {
            // method 1 runs a WebJsPostFetch, and any other value constructs a JsGetContinuation;
            // both run on the IO dispatcher in viewModelScope, so they are cancelled when that
            // view model is cleared.
            if (method == 1) {
                viewModelScope.launch(Dispatchers.IO) { WebJsPostFetch(this@with, urlController, params).fetch() }
            } else {
                viewModelScope.launch(Dispatchers.IO) { JsGetContinuation(this@with, urlController, params) }
            }
        }

    }


    @JavascriptInterface
    fun getChannelCodeName(): String = ""

    @JavascriptInterface
    fun startRealName() {
        // Opens the real-name page through the in-app web route by passing its address as the url
        // extra.
        ARouter.getInstance().build("/me/web")
            .withString("url", "https://m.site.example/#/RealNameAuthentication")
            .navigation()
    }
}

/* Stand-in for the NetEase IM kit's client (the kit and the SDK are not served): init keeps the
 * options (and signs in when given a login); loginIM signs the app's IM client in to the
 * stand-in's cloud. */
package com.netease.yunxin.kit.corekit.im

import android.content.Context
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo

object IMKitClient {
    private var options: SDKOptions? = null

    @JvmStatic
    fun init(context: Context, loginInfo: LoginInfo? = null, options: SDKOptions? = null) {
        this.options = options
        if (loginInfo != null) loginIM(loginInfo, null)
    }

    @JvmStatic
    fun loginIM(info: LoginInfo, callback: RequestCallback<LoginInfo>?) {
        NIMClient.getService(AuthService::class.java).login(info).setCallback(callback)
    }

    /** The account the app's IM client is signed in as, or null. */
    @JvmStatic
    fun account(): String? = NIMClient.getCurrentAccount()
}

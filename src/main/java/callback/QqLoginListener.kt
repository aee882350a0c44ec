package callback

import com.daldevel.home.activity.LoginTypeActivity
import com.daldevel.home.bean.QQInfoBean
import com.daldevel.yybase.utils.ToastUtils2
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import json.GsonHolder

/**
 * QQ sign-in result for the login-type screen. A completed login hands its openid and access
 * token to the third-party login (type 2); an error shows a toast, a cancel does nothing.
 */
class QqLoginListener(private val activity: LoginTypeActivity) : IUiListener {

    override fun onComplete(response: Any?) {
        val info = GsonHolder.gson.fromJson(response?.toString(), QQInfoBean::class.java) ?: return
        activity.viewModel.loginThirdParty(2, info.openid.orEmpty(), info.access_token.orEmpty(), info.unionid.orEmpty())
    }

    override fun onError(error: UiError?) {
        ToastUtils2.postToast("登录失败，请稍后重试")
    }

    override fun onCancel() = Unit
}

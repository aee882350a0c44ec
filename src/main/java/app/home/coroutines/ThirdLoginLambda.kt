/*
 * Performs a third-party login with the given ids, type and nickname, and reports the outcome
 * through the view model's registerAccount LiveData.
 */
package app.home.coroutines

import com.daldevel.home.vm.LoginViewModel
import com.daldevel.yangyang.bean.AccountInfo
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun thirdLogin(
    viewModel: LoginViewModel,
    openId: String,
    unionId: String,
    loginType: Int,
    nickName: String,
) {
    viewModel.repository.request {
        thirdLoginCoroutine(loginType, viewModel.repository, openId, unionId, nickName)
    }
        .catch {
            ToastUtils2.postToast("登录失败，请稍后重试")
            viewModel.registerAccount.postValue(null)
        }
        .collect {
            // An account without a token is reported as an empty AccountInfo
            if (it.access_token.isNullOrEmpty()) {
                viewModel.registerAccount.postValue(AccountInfo())
            } else {
                viewModel.registerAccount.postValue(it)
            }
        }
}

/*
 * Logs in with account and password and always answers through the view model's bindAccount
 * LiveData, posting an empty AccountInfo on failure or a missing token.
 */
package app.home.coroutines

import com.daldevel.home.vm.LoginViewModel
import com.daldevel.yangyang.bean.AccountInfo
import kotlinx.coroutines.flow.catch

class LoginPwCoroutine(
    private val viewModel: LoginViewModel,
    private val account: String?,
    private val password: String?,
) {
    suspend fun invoke() {
        // Both values must be non-null here; a null throws before any request starts.
        LoginRequestFlow.request(viewModel.repository, account!!, password!!).catch {
            viewModel.bindAccount.postValue(AccountInfo())
        }.collect {
            // An account without a token is reported as an empty account
            if (it.access_token.isNullOrEmpty()) {
                viewModel.bindAccount.postValue(AccountInfo())
                return@collect
            }
            viewModel.bindAccount.postValue(it)
        }

    }
}

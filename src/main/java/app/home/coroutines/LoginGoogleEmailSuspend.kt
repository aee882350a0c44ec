/*
 * Logs in with email and password through the repository's request flow and reports to
 * accountInfo: null on any error, the login result when it carries an access token, otherwise a
 * blank AccountInfo.
 */
package app.home.coroutines

import com.daldevel.home.vm.LoginEmailVM
import com.daldevel.yangyang.bean.AccountInfo
import com.daldevel.yangyang.bean.MultipleAccountInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun LoginEmailVM.loginGooleEmail(email: String, password: String?) {
    // A null password throws at the !! once the request block runs.
    val flow = repository.request<MultipleAccountInfo> { googleEmailLogin(repository, this, email, password!!) }
    flow
        .catch {
            accountInfo.postValue(null)
        }
        .collect {
            val multipleAccountInfo = it as MultipleAccountInfo

            // Accounts with several logins are not posted
            if (!multipleAccountInfo.multiAccount) {
                val isEmpty = multipleAccountInfo.loginResultVO?.access_token
                if (!isEmpty.isNullOrEmpty()) {
                    accountInfo.postValue(multipleAccountInfo.loginResultVO)
                } else {
                    accountInfo.postValue(AccountInfo())
                }
            }


        }

}

/*
 * Logs in with a phone number and SMS code through the repository, then posts either a list of
 * accounts or a single login result.
 */
package app.home.coroutines

import com.daldevel.home.vm.LoginViewModel
import com.daldevel.yangyang.bean.AccountInfo
import com.daldevel.yangyang.bean.MultipleAccountInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun LoginViewModel.loginSmsMulitple(phoneStr: String, smsStr: String) {
    this.repository.request<MultipleAccountInfo> { SmsLoginRequester(this, phoneStr, smsStr, repository).request() }
        .catch { exception ->
            loginAccount.postValue(AccountInfo())
        }
        .collect {
            // When the response reports several accounts, only accountList is posted; otherwise
            // only loginAccount receives the single result.
            if (it.multiAccount) {
                accountList.postValue(it.accountList)
            } else {
                loginAccount.postValue(it.loginResultVO)
            }
        }
}

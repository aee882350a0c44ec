package app.home.coroutines

import com.daldevel.home.vm.LoginViewModel
import com.daldevel.yangyang.bean.AccountInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

private suspend fun LoginViewModel.loginSmsMulitple(phoneStr: String, smsStr: String) {
    // Any failure posts an empty AccountInfo, so loginAccount observers also see failed logins.
    this.repository.request(SmsLoginRequester(this.repository, phoneStr, smsStr, null))
        .catch { exception ->
            loginAccount.postValue(AccountInfo())
        }
        .collect {
            // Each result updates exactly one LiveData, chosen by multiAccount.
            if (it.multiAccount) {
                accountList.postValue(it.accountList)
            } else {
                loginAccount.postValue(it.loginResultVO)
            }
        }
}

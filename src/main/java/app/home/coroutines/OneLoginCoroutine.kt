/*
 * Runs the oneLoginV2 flow and routes its result into the view model's LiveData: multi-account
 * results fill accountList, single-account results fill registerAccount, and an upstream exception
 * posts a default AccountInfo.
 */
package app.home.coroutines

import com.daldevel.home.vm.LoginViewModel
import com.daldevel.yangyang.bean.AccountInfo
import com.daldevel.yangyang.bean.MultipleAccountInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun LoginViewModel.oneLoginCoroutine(
    token: String,
    openId: String,
    secret: String,
) {
    // Exceptions thrown inside the collect block are downstream of catch and are not handled by
    // it.
    repository
        .oneLoginV2(token, openId, secret)
        .catch {
            // On failure, post an empty account
            registerAccount.postValue(AccountInfo())
        }
        .collect { info: MultipleAccountInfo ->
            if (info.multiAccount) {
                accountList.postValue(info.accountList)
            } else {
                registerAccount.postValue(info.loginResultVO)
            }
        }
}

/*
 * Sends the password change for the phone through the repository's request flow and reports on
 * passwordResult: "SUCCESS" for each collected value.
 */
package app.coroutine

import com.daldevel.me.vm.SettingPassWordVM
import kotlinx.coroutines.flow.catch

suspend fun setPassWord(settingPassWordVM: SettingPassWordVM, phone: String, newPassword: String) {
    val repository = settingPassWordVM.repository
    repository.request {
        SetPassWordJob(
            phone,
            newPassword,
            repository
        )(this)
    }
        .catch {
            // Failure posts an empty string instead of null.
            settingPassWordVM.passwordResult.postValue("")
        }
        .collect {
            settingPassWordVM.passwordResult.postValue("SUCCESS")
        }
}

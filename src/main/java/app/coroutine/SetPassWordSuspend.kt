package app.coroutine

import com.daldevel.me.vm.SettingPassWordVM
import kotlinx.coroutines.flow.catch

suspend fun setPassWord(settingPassWordVM: SettingPassWordVM, phone: String, newPassword: String) {
    val repository = settingPassWordVM.getRepository()
    repository.request(
        SetPassWordJob(
            phone,
            newPassword,
            repository
        )
    )
        .catch {
            // A failure posts an empty string, so only the exact value "SUCCESS" marks success.
            settingPassWordVM.mPasswordResult.postValue("")
        }
        .collect {
            settingPassWordVM.mPasswordResult.postValue("SUCCESS")
        }
}

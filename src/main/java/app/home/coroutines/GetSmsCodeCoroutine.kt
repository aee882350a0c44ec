/*
 * Requests an SMS code in the view model's scope and reports the outcome through errorMessage.
 */
package app.home.coroutines

import androidx.lifecycle.viewModelScope
import com.daldevel.home.vm.LoginViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 获取验证码
 */
fun LoginViewModel.getSmsCode(phone: String) {

    viewModelScope.launch {
        repository.request { SmsCodeCoroutine(repository, phone).invoke(this) }
            .catch {
                // A failure posts an empty string, while each emitted value posts "success".
                errorMessage.postValue("")
            }
            .collect {
                errorMessage.postValue("success")
            }
    }
}

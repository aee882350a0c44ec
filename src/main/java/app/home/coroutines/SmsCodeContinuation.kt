/*
 * Requests an SMS code for the phone and reports through errorMessage, posting "success" on each
 * emission and an empty message when the flow fails.
 */
package app.home.coroutines

import com.daldevel.home.vm.ForgetPwdViewModel
import kotlinx.coroutines.flow.catch

suspend fun SmsCodeContinuation(viewModel: ForgetPwdViewModel, phone: String) {
    viewModel.let { vm ->
        vm.repository.request { SmsCodeCoroutine(vm.repository, phone).invoke(this) }
            .catch {
                vm.errorMessage.postValue("")
            }.collect {
                vm.errorMessage.postValue("success")
            }
    }
}

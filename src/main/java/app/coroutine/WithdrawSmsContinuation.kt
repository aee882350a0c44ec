/*
 * Launches a withdrawal SMS request through WithdrawSmsFlow in viewModelScope and posts its String
 * result to toastMessage.
 */
package app.coroutine

import androidx.lifecycle.viewModelScope
import com.daldevel.me.vm.WithdrawVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

// com.daldevel.me.vm.WithdrawVM.withdrawSms 被 viewModelScope.launch 包裹的协程表达式。
fun WithdrawVM.withdrawSms(phone:String) = viewModelScope.launch{
    repository.request<String> { WithdrawSmsFlow(phone, repository)(this) }.catch{
        // A failure posts null instead of message text.
        toastMessage.postValue(null)
    }.collect {
        toastMessage.postValue(it)
    }
}

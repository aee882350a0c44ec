/*
 * Requests an SMS code for phone through the view model's repository and reports the result on
 * messageData: an error in the flow posts a value other than SUCCESS, and each emitted result
 * posts SUCCESS.
 */
package app.coroutine

import com.daldevel.me.vm.VerifyPhotoVM
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

data class PhoneSmsFlow2(
    val vm: VerifyPhotoVM,
    val phone: String
) {

    suspend operator fun invoke(){
        vm.repository.request<ServiceResult<String>> {
            // The request lambda's receiver is passed to the continuation as its last argument.
            PhoneSmsContinuation(phone, "3", vm.repository, this)
        }
            .catch {
                vm.messageData.postValue("")
            }
            .collect {
                vm.messageData.postValue("SUCCESS")
            }
    }
}

/*
 * Requests an SMS verification code for a phone number and scene, and reports the outcome through
 * phoneLiveData as a string flag.
 */
package app.coroutine

import com.daldevel.me.vm.BinderPhoneVM
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.catch

//发送验证码
class PhoneSmsFlow(
    private val viewModel: BinderPhoneVM,
    private val phone: String,
    private val smsScene: String
) {
    suspend operator fun invoke() {
        viewModel.repository.request<ServiceResult<String>> {
            PhoneSmsContinuation(
                phone,
                smsScene,
                viewModel.repository,
                this
            )
        }.catch {
            // An empty string tells observers the send failed.
            viewModel.phoneLiveData.postValue("")
        }.collect {
            // The emitted value is ignored; any emission posts SUCCESS.
            viewModel.phoneLiveData.postValue("SUCCESS")
        }
    }
}

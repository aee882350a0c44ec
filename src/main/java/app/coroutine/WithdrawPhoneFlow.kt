/*
 * Submits the phone number and code through withdRawPhone on the repository and posts each
 * returned string to bindLiveData.
 */
package app.coroutine

import com.daldevel.me.vm.BinderPhoneVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class WithdrawPhoneFlow(private val viewModel: BinderPhoneVM, private val phone: String, private val code: String) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.repository.request<String> { withdRawPhone(phone, code, viewModel.repository) }
            .catch {
                // An upstream failure posts an empty string here rather than a returned value.
                viewModel.bindLiveData.postValue("")
            }
            .collect{
                viewModel.bindLiveData.postValue(it)
            }
    }
}

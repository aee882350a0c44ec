/*
 * Requests an email code for one address and reports the outcome on verifyLiveData, posting true
 * for each emitted value.
 */
package app.coroutine

import com.daldevel.me.vm.BinderEmailVM
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class GoogleEmailCodeLoader(
    private val viewModel: BinderEmailVM,
    private val emailAddress: String
) {
    suspend fun load() {
        viewModel.repository.request {
            emitAll(GoogleEmailCodeRequest(emailAddress, viewModel.repository))
        }.catch {
            // The exception's toString text is shown as a toast before false is posted.
            ToastUtils2.postToast(it.toString())
            viewModel.verifyLiveData.postValue(false)
        }.collect {
            // 发送验证码成功后的处理
            viewModel.verifyLiveData.postValue(true)
        }
    }
}

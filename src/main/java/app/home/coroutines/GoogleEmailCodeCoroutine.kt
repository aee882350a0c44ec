/*
 * Requests a Google email code through GetGoogleEmailCodeJob and reports the outcome on
 * viewModel.loginSuccess: an upstream error shows a toast and posts false, while each emitted
 * value posts true.
 */
package app.home.coroutines

import com.daldevel.home.vm.LoginEmailVM
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.flow.catch

suspend fun googleEmailCodeCoroutine(viewModel: LoginEmailVM, email: String) {
    viewModel.repository.request<Any?> { GetGoogleEmailCodeJob(viewModel.repository, email).run(this) }
        .catch {
            ToastUtils2.postToast(it.toString())
            viewModel.loginSuccess.postValue(false)
        }
        .collect {
            viewModel.loginSuccess.postValue(true)
        }

}

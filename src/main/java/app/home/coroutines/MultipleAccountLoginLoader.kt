/*
 * Runs a multiple-account login for a phone and code through the view model's repository and posts
 * the result to selectedAccount; on failure it shows a toast and posts null.
 */
package app.home.coroutines

import com.daldevel.home.vm.ChooseAccountVM
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.flow.catch

class MultipleAccountLoginLoader(
    private val viewModel: ChooseAccountVM,
    private val phone: String?,
    private val code: String?
) {
    suspend fun load() {
        // Phone and code must be non-null when this lambda runs, since it asserts both with !!.
        val flow = viewModel.repository.request { multipleAccountLogin(this, phone!!, code!!, viewModel.repository) }
        flow.catch {
            ToastUtils2.postToast("登录失败，请稍后重试")
            viewModel.selectedAccount.postValue(null)
        }.collect {
            viewModel.selectedAccount.postValue(it)
        }
    }
}

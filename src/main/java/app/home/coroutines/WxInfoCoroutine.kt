/*
 * Looks up info for code through repository.wxInfo and hands each result to WxLoginCollector.
 */
package app.home.coroutines

import com.daldevel.home.vm.LoginViewModel
import kotlinx.coroutines.flow.catch

suspend fun wxInfoCoroutine(
    viewModel: LoginViewModel,
    code: String
) {
    // The empty catch swallows upstream errors, so the flow ends quietly on failure.
    viewModel.repository.wxInfo(code).catch { }.collect(WxLoginCollector(viewModel))
}

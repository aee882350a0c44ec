package app.coroutine

import com.daldevel.me.vm.ChargeVM
import kotlinx.coroutines.flow.catch

suspend fun ChargeCommitAlipayCoroutine(viewModel: ChargeVM, orderNo: String, orderStr: String, channel: String) {
    // Errors post null so observers can tell a failed commit from a returned token.
    viewModel.repository.request(CommitAlipayContinuation(orderNo, orderStr, channel, viewModel.repository)).catch {
        viewModel.tokenLiveData.postValue(null)
    }.collect { value ->
        viewModel.tokenLiveData.postValue(value)
    }
}

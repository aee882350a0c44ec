/*
 * Submits the Alipay order commit through the repository and posts each emitted result to
 * tokenLiveData.
 */
package app.coroutine

import com.daldevel.me.vm.ChargeVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

suspend fun ChargeCommitAlipayCoroutine(viewModel: ChargeVM, orderNo: String, orderStr: String, channel: String) {
    viewModel.repository.request { emitAll(viewModel.repository.getCommitAlipay(orderNo, orderStr, channel)) }.catch {
        // A failed flow posts null in place of a result.
        viewModel.tokenLiveData.postValue(null)
    }.collect { value ->
        viewModel.tokenLiveData.postValue(value)
    }
}

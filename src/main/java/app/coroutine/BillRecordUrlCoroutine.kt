/*
 * Loads one page of bill records into billLiveData through the repository's request flow, and
 * posts null if the flow throws.
 */
package app.coroutine

import com.daldevel.me.vm.BillVM
import kotlinx.coroutines.flow.catch

class BillRecordUrlCoroutine(
    private val viewModel: BillVM,
    private val consumeType: Int,
    private val pageNum: Int,
    private val pageSize: Long,
) {
    suspend fun exec() {
        // The fetch takes pageNum, pageSize, consumeType in that order, which differs from the
        // constructor order.
        viewModel.repository.request { BillRecordUrlFetch(pageNum, pageSize, consumeType, viewModel.repository).invoke(this) }
            .catch {
                viewModel.billLiveData.postValue(null)
            }
            .collect {
                viewModel.billLiveData.postValue(it)
            }
    }
}

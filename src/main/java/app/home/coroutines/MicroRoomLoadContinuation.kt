/*
 * Loads getPkHistory results for roomId and posts each emitted value to giftWallLiveData, or null
 * when the flow throws.
 */
package app.home.coroutines

import com.daldevel.home.vm.MicroRoomVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class MicroRoomLoadContinuation(
    private val viewModel: MicroRoomVM,
    private val roomId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // getPkHistory is called directly, without the repository.request wrapper the other
        // continuations use.
        getPkHistory(roomId, viewModel.repository)
            .catch { viewModel.giftWallLiveData.postValue(null) }
            .collect { viewModel.giftWallLiveData.postValue(it) }
    }
}

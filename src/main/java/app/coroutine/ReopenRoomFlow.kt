package app.coroutine

import com.daldevel.me.vm.UnionInfoVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class ReopenRoomFlow(private val viewModel: UnionInfoVM, private val roomId: String, private val ownerId: String) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.repository.request(ReopenRoomCoroutine(roomId,ownerId,viewModel.repository))
            .catch {
                viewModel.reopenRoomLiveData.value.postValue(null)
            }
            .collect{
                viewModel.reopenRoomLiveData.value.postValue(it)
            }
    }
}

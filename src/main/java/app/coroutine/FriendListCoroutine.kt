package app.coroutine

import com.daldevel.me.vm.MeAFFModel
import kotlinx.coroutines.flow.catch

class FriendListCoroutine(
    private val viewModel: MeAFFModel,
    private val pageNum: Int,
    private val pageSize: Int,
) {
    suspend fun exec() {
        viewModel.repository.request { FriendListFetch(pageNum, pageSize, viewModel.repository).invoke(this) }
            .catch {
                // errors are ignored
            }
            .collect {
                // Only successful results are posted; after a failure friendList keeps its
                // previous value.
                viewModel.friendList.postValue(it)
            }
    }
}

/*
 * Loads one page of the friend list through the repository's request flow and posts it to
 * friendList. A failure posts null, so observers must accept null.
 */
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
                // errors post null
                viewModel.friendList.postValue(null)
            }
            .collect {
                viewModel.friendList.postValue(it)
            }
    }
}

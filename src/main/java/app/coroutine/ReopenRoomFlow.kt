/*
 * Requests a reopen for the given room and owner, then posts the outcome to the view model's home
 * data, or null on failure.
 */
package app.coroutine

import com.daldevel.me.vm.UnionInfoVM
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class ReopenRoomFlow(private val viewModel: UnionInfoVM, private val roomId: String, private val ownerId: String) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.repository.request<Any?> { ReopenRoomCoroutine(roomId,ownerId,viewModel.repository).run(this) }
            .catch {
                viewModel.home.postValue(null)
            }
            .collect{
                // Values arrive typed as Any?, so each is cast to ServiceResult before posting.
                viewModel.home.postValue(it as ServiceResult<*>?)
            }
    }
}

/*
 * Fetches room data by id and publishes each emitted result to the view model's room LiveData, or
 * null when the flow fails.
 */
package app.home.coroutines

import com.daldevel.home.vm.MicroRoomVM
import kotlinx.coroutines.flow.catch

class MicroRoomBeanLoader(private val viewModel: MicroRoomVM, private val roomId: String?) {
    suspend fun load() {
        // A null roomId is passed on as an empty string.
        val flow = RoomFetchFlow.fetch(viewModel.repository, roomId.orEmpty())
        flow.catch {
            viewModel.roomLiveData.postValue(null)
        }.collect {
            viewModel.roomLiveData.postValue(it)
        }
    }
}

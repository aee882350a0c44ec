/*
 * Requests the three-rank data for a room's uid and posts it to the view model's LiveData,
 * starting room flow collection if it has not started yet, on success or failure.
 */
package app.home.coroutines

import com.daldevel.home.bean.RoomThreeRankBean
import com.daldevel.home.vm.MicroRoomVM
import com.daldevel.yangyang.bean.RoomBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun rankThreeQuery(
    viewModel: MicroRoomVM,
    room: RoomBean,
) {
    viewModel.repository.request<RoomThreeRankBean> { rankThreeCoroutine(viewModel.repository, room.uid.toString()) }
        .catch {
            if (!viewModel.enteringRoom) {
                viewModel.enteringRoom = true
                viewModel.collectRoomFlow()
            }
        }.collect {
            if (!viewModel.enteringRoom) {
                viewModel.enteringRoom = true
                viewModel.collectRoomFlow()
            }
            viewModel.threeRankLiveData.postValue(it)
        }
}

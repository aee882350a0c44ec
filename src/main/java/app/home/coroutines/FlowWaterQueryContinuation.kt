/*
 * Loads one page of flow-water records for a room and publishes them to flowWaterLiveData.
 */
package app.home.coroutines

import com.daldevel.home.bean.FlowWaterBean
import com.daldevel.home.vm.RoomFlowWaterVM
import kotlinx.coroutines.flow.catch

suspend fun queryFlowWater(viewModel: RoomFlowWaterVM, roomId: Long, page: Int) {
    viewModel.repository.request<List<FlowWaterBean>> { queryFlowWaterCoroutine(this, roomId, page, viewModel.repository) }
        .catch { }
        .collect {
            viewModel.flowWaterLiveData.postValue(
                it
            )
        }
}

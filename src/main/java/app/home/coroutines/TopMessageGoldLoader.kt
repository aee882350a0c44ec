package app.home.coroutines

import com.daldevel.home.bean.HeadGoldBean
import com.daldevel.home.vm.MicroRoomVM
import kotlinx.coroutines.flow.catch

/**
 * Posts the latest top-message gold info to the room bus, or null when the request fails.
 */
class TopMessageGoldLoader(
    private val viewModel: MicroRoomVM
) {
    suspend fun load() {
        viewModel.repository.request<HeadGoldBean> { topMessageGoldCoroutine(viewModel.repository, this) }.catch {
            // Failure posts null, so micBus observers must read null as a failed request.
            viewModel.micBus.postValue(null)
        }.collect {
            viewModel.micBus.postValue(it)
        }
    }
}

package app.home.coroutines

import com.daldevel.home.vm.HomePartyRoomVM
import kotlinx.coroutines.flow.catch

class RoomBannerJob(
    private val viewModel: HomePartyRoomVM
) {
    suspend fun run() {
        val flow = viewModel.repository.request(
            RoomBannerFetchCoroutine(viewModel.repository)
        )

        // A failed request posts null, so banner observers must handle null.
        flow.catch {
            viewModel.banners.postValue(null)
        }.collect {
            viewModel.banners.postValue(it)
        }
    }

}

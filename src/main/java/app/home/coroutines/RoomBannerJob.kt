/*
 * Loads the party room banners through fetchRoomBanner and posts them to viewModel.banners; a
 * failed flow posts null instead, so observers must handle null.
 */
package app.home.coroutines

import com.daldevel.home.vm.HomePartyRoomVM
import com.daldevel.yangyang.bean.BannerInfo
import kotlinx.coroutines.flow.catch

class RoomBannerJob(
    private val viewModel: HomePartyRoomVM
) {
    suspend fun run() {
        val flow = viewModel.repository.request<List<BannerInfo>> {
            fetchRoomBanner(viewModel.repository, this)
        }

        flow.catch {
            viewModel.banners.postValue(null)
        }.collect {
            viewModel.banners.postValue(it)
        }
    }

}

/*
 * Loads the top banner list into the view model's LiveData.
 */
package app.home.coroutines

import com.daldevel.home.vm.HomeViewModel
import kotlinx.coroutines.flow.catch

class TopBannerCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend fun load() {
        viewModel.repository.request(TopBannerCoroutine2(viewModel.repository))
            .catch { viewModel.bannerList.postValue(null) }
            .collect { value -> viewModel.bannerList.postValue(value) }
    }
}

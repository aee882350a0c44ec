/*
 * Requests the float-screen shop list from the repository and posts it to dressUpList, or posts
 * null when the request flow fails.
 */
package app.coroutine

import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.flow.catch

class FloatScreenShopListCoroutine(private val viewModel: MallVM) {
    suspend fun exec() {
        viewModel.repository.request { viewModel.repository.getFloatScreenShopList(this) }
            .catch {
                viewModel.dressUpList.postValue(null)
            }
            .collect {
                viewModel.dressUpList.postValue(it)
            }
    }
}

/*
 * Loads the headline gift message for a party room view model and publishes it through the model's
 * lazyLiveData. The repository builds a flow from a TopMessageCoroutine. Upstream errors become a
 * null post, and TopMessageEmitter posts each emitted value.
 */
package app.home.coroutines

import com.daldevel.home.bean.HeadlinesFullGiftBean
import com.daldevel.home.vm.HomePartyRoomVM
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class TopMessageCollector(
    private val viewModel: HomePartyRoomVM
) {
    suspend fun collect() {
        viewModel.repository.request<HeadlinesFullGiftBean> { TopMessageCoroutine(viewModel.repository) }
            .catch {
                viewModel.lazyLiveData.postValue(null)
            }
            .collect(
                TopMessageEmitter(viewModel)
            )
    }

    class TopMessageEmitter(
        private val viewModel: HomePartyRoomVM
    ) : FlowCollector<HeadlinesFullGiftBean> {
        override suspend fun emit(value: HeadlinesFullGiftBean) {
            viewModel.lazyLiveData.postValue(value)
        }
    }
}

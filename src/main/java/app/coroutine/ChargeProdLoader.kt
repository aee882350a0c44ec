/*
 * Fetches the charge product list for one category and posts it to the view model's
 * chargeListLiveData, running ChargeProdFetcher's flow inside the repository's request wrapper.
 */
package app.coroutine

import com.daldevel.me.bean.ChargeBean
import com.daldevel.me.vm.ChargeVM
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class ChargeProdLoader(private val viewModel: ChargeVM, private val category: String) {

    suspend fun load() {
        // If the request flow throws, catch posts null instead of a list and collection ends;
        // errors raised in the collector are not caught here.
        viewModel.repository.request { emitAll(ChargeProdFetcher(category, viewModel.repository).fetch()) }
            .catch { viewModel.chargeListLiveData.postValue(null) }.collect(ChargeProdCollector(viewModel))
    }

    private class ChargeProdCollector(private val viewModel: ChargeVM) : FlowCollector<List<ChargeBean>> {
        override suspend fun emit(value: List<ChargeBean>) {
            viewModel.chargeListLiveData.postValue(value)
        }
    }

}

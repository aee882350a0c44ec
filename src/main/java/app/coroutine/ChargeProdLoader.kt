package app.coroutine

import com.daldevel.me.vm.ChargeVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class ChargeProdLoader(private val viewModel: ChargeVM, private val category: String?) {

    suspend fun load() {
        (viewModel.repository.request(ChargeProdFetcher(category, viewModel.repository)) as Flow<List<*>>)
            .catch { viewModel.chargeListLiveData.postValue(null) }.collect(ChargeProdCollector(viewModel))
    }

    private class ChargeProdCollector(private val viewModel: ChargeVM) : FlowCollector<List<*>> {
        override suspend fun emit(value: List<*>) {
            viewModel.chargeListLiveData.postValue(value)
        }
    }

}

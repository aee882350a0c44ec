package app.coroutine

import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class NameplateLoader(private val viewModel: MallVM) {

    suspend fun load() {
        (viewModel.repository.request(MyNameplateContinuation(viewModel.repository)) as Flow<List<*>>)
            .catch { viewModel.dressUpList.postValue(null) }.collect(NameplateCollector(viewModel))
    }

    private class NameplateCollector(private val viewModel: MallVM) : FlowCollector<List<*>> {
        override suspend fun emit(value: List<*>) {
            viewModel.dressUpList.postValue(value)
        }
    }

}

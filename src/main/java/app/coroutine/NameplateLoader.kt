/*
 * Loads the user's nameplates into the mall view model's dressUpList by collecting the flow that
 * repository.request builds around getMyNameplate.
 */
package app.coroutine

import com.daldevel.me.bean.DressUpBean
import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class NameplateLoader(private val viewModel: MallVM) {

    suspend fun load() {
        // If that flow throws, catch posts null to dressUpList and collection stops; errors raised
        // in NameplateCollector are not caught.
        viewModel.repository.request { getMyNameplate(viewModel.repository) }
            .catch { viewModel.dressUpList.postValue(null) }.collect(NameplateCollector(viewModel))
    }

    private class NameplateCollector(private val viewModel: MallVM) : FlowCollector<List<DressUpBean>> {
        override suspend fun emit(value: List<DressUpBean>) {
            viewModel.dressUpList.postValue(value)
        }
    }

}

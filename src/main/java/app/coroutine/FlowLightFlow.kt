package app.coroutine

import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.flow.catch

class FlowLightFlow(private val viewModel: MallVM) {

    suspend operator fun invoke() {

        viewModel.repository.request(MyFlowLightContinuation(viewModel.repository))
            .catch {
                // Errors post null, the same as an absent list, so observers must handle null.
                viewModel.dressUpList.postValue(null)
            }.collect {
                viewModel.dressUpList.postValue(it as List<DressUpBean>?)
            }

    }

}

/*
 * Loads the user's flow-light dress-up items through repository.request and posts them to
 * dressUpList, posting null when the upstream flow throws.
 */
package app.coroutine

import com.daldevel.me.bean.DressUpBean
import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class FlowLightFlow(private val viewModel: MallVM) {

    suspend operator fun invoke() {

        // emitAll forwards every item of getMyFlowLight into the flow that request returns.
        viewModel.repository.request { emitAll(viewModel.repository.getMyFlowLight()) }
            .catch {
                viewModel.dressUpList.postValue(null)
            }.collect {
                viewModel.dressUpList.postValue(it as List<DressUpBean>?)
            }

    }

}

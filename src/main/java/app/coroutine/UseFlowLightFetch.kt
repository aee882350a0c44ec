/*
 * Runs the flow-light request for one id through the repository's request flow and, per emitted
 * value, posts that id to useFlowLightResult.
 */
package app.coroutine

import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.flow.catch

/**
 * 使用 flowLight 接口 → LiveData postValue
 */
internal class UseFlowLightFetch(
    private val mallVm: MallVM,
    private val flowLightId: Int,
) {

    suspend fun fetch() {
        mallVm.repository.request {
            FlowLightContinuation(
                flowLightId = flowLightId,
                repository = mallVm.repository,
                collector = this
            )
        }.catch {}.collect {
            // The emitted payload is unused; observers receive only the id.
            mallVm.useFlowLightResult.postValue(flowLightId)
        }
    }
}

package app.coroutine

import com.daldevel.me.vm.UnionInfoVM
import kotlinx.coroutines.flow.catch

class EquityListLoader(
    private val viewModel: UnionInfoVM,
    private val unionCode: String
) {
    suspend fun load() {
        viewModel.repository.request(
            EquityListCoroutine(
                unionCode,
                viewModel.repository,
                null
            )
        ).catch {
            // Failures post null to equityData, so observers must treat null as a failed load.
            viewModel.equityData.postValue(null)
        }.collect { data ->
            viewModel.equityData.postValue(data)
        }
    }
}

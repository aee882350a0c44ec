/*
 * Loads the union's equity list through the repository and posts it to equityData.
 */
package app.coroutine

import com.daldevel.me.vm.UnionInfoVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class EquityListLoader(
    private val viewModel: UnionInfoVM,
    private val unionCode: String
) {
    suspend fun load() {
        viewModel.repository.request {
            emitAll(viewModel.repository.getEquityList(unionCode))
        }.catch {
            viewModel.equityData.postValue(null)
        }.collect { data ->
            viewModel.equityData.postValue(data)
        }
    }
}

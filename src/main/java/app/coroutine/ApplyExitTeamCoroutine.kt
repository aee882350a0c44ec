package app.coroutine

import com.daldevel.me.vm.UnionInfoVM
import kotlinx.coroutines.flow.catch

class ApplyExitTeamCoroutine(
    private val viewModel: UnionInfoVM,
    private val teamId: String,
) {
    suspend fun exec() {
        viewModel.repository.request<Any?> { ExitTeamContinuation(teamId, viewModel.repository, this) }
            .catch {
                // A failed request posts false, so observers of hasSignStatus learn the outcome
                // either way.
                viewModel.hasSignStatus.postValue(false)
            }
            .collect {
                viewModel.hasSignStatus.postValue(true)
            }
    }
}

package app.coroutine

import com.daldevel.me.vm.UnionInfoVM
import kotlinx.coroutines.flow.catch

class ApplyExitTeamCoroutine(
    private val viewModel: UnionInfoVM,
    private val teamId: String,
) {
    suspend fun exec() {
        viewModel.repository.request(ExitTeamContinuation(teamId, viewModel.repository))
            .catch {
                // A failed request posts false, so observers of lazyLiveDataG learn the outcome
                // either way.
                viewModel.lazyLiveDataG.value.postValue(false)
            }
            .collect {
                viewModel.lazyLiveDataG.value.postValue(true)
            }
    }
}

package app.coroutine

import com.daldevel.me.vm.FamilyManagerVM
import kotlinx.coroutines.flow.catch

/**
 * Asks to leave the family (/family/applyExitTeam); managerLiveData gets true on success, false on
 * failure.
 */
class FamilyManagerRequest(private val viewModel: FamilyManagerVM, private val familyId: String) {
    suspend operator fun invoke() {
        viewModel.repository.request<Any?> { ExitTeamContinuation(familyId, viewModel.repository, this) }
            .catch { viewModel.managerLiveData.postValue(false) }
            .collect { viewModel.managerLiveData.postValue(true) }
    }
}

package app.coroutine

import com.daldevel.me.vm.FamilyInviteVM
import kotlinx.coroutines.flow.catch

class FetchFamilyInviteUser(private val viewModel: FamilyInviteVM, private val familyId: String, private val inviteCode: String, private val extra: String) {
    /**
     * Any failure posts null, so observers must treat null as a failed invite lookup.
     */
    suspend operator fun invoke() = viewModel.repository
        .request(FamilyInviteUserFetch(familyId, inviteCode, extra, viewModel.repository))
        .catch { viewModel.inviteInfoLiveData.postValue(null) }
        .collect { viewModel.inviteInfoLiveData.postValue(it) }
}

/*
 * Runs FamilyInviteUserFetch inside the repository's request flow and posts each emitted value to
 * inviteInfoLiveData for its observers.
 */
package app.coroutine

import com.daldevel.me.vm.FamilyInviteVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class FetchFamilyInviteUser(private val viewModel: FamilyInviteVM, private val familyId: String, private val inviteCode: String, private val extra: String) {
    suspend operator fun invoke() = viewModel.repository
        .request { emitAll(FamilyInviteUserFetch(familyId, inviteCode, extra, viewModel.repository)()) }
        .catch { viewModel.inviteInfoLiveData.postValue(null) }
        .collect { viewModel.inviteInfoLiveData.postValue(it) }
}

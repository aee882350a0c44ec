/*
 * Submits the team edits through the repository and reports the outcome as a boolean on
 * iconModified.
 */
package app.coroutine

import com.daldevel.me.vm.UnionModifyVM
import kotlinx.coroutines.flow.catch

suspend fun EditFamilyTeamCoroutine(viewModel: UnionModifyVM, teamId: String, teamName: String, noticePage: String, teamIcon: String, introduction: String) {
    viewModel.repository.request<Any?> { viewModel.repository.editFamilyTeam(teamId, teamName, noticePage, teamIcon, introduction, this) }.catch {
        viewModel.iconModified.postValue(false)
    }.collect {
        // Any emitted value counts as success, and its content is ignored.
        viewModel.iconModified.postValue(true)
    }
}

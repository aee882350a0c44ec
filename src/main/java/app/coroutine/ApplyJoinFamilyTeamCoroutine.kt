/*
 * Asks to join the family team by shareUid; errors post false to hasJoinLiveData, each emission
 * posts true.
 */
package app.coroutine

import com.daldevel.me.vm.UnionInfoVM
import kotlinx.coroutines.flow.catch

suspend fun UnionInfoVM.applyJoinFamilyTeam(shareUid: String) {
    repository.request<Any?> { repository.applyJoinFamilyTeamSuspend(this, shareUid) }.catch {
        hasJoinLiveData.postValue(false)
    }.collect {
        hasJoinLiveData.postValue(true)
    }
}

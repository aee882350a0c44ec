package app.coroutine

import com.daldevel.me.vm.UnionInfoVM
import kotlinx.coroutines.flow.catch

suspend fun UnionInfoVM.applyJoinFamilyTeam(shareUid: String) {
    // catch covers only upstream request errors; exceptions thrown inside collect are not caught.
    mRepository.request(ApplyJoinFamilyTeamSuspend(shareUid, mRepository)).catch {
        lazyFailLiveData.value.postValue(false)
    }.collect {
        lazySuccessLiveData.value.postValue(true)
    }
}

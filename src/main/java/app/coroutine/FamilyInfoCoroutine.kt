package app.coroutine

import com.daldevel.me.vm.UnionSortVM
import kotlinx.coroutines.flow.catch

internal suspend fun UnionSortVM.familyInfoCoroutine(familyId: String) {
    repository.request(FamilyInfoFetch(familyId, repository))
        .catch {
            familyInfo.postValue(null)
        }
        .collect {
            familyInfo.postValue(it)
        }
}

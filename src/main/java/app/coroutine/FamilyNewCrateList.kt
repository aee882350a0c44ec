/*
 * Fetches a list for crateId through FamilyNewCrateListCoroutine and posts it to filteredUnions
 * for observers.
 */
package app.coroutine

import com.daldevel.me.vm.UnionSortVM
import kotlinx.coroutines.flow.catch

//新建家族列表
suspend fun UnionSortVM.framilyNewCrateList(crateId: Int) {
    repository.request { FamilyNewCrateListCoroutine(crateId, repository).run(this) }
            .catch {
                // Any upstream failure posts null instead of a list.
                filteredUnions.postValue(null)
            }.collect {
                filteredUnions.postValue(it)
            }
}

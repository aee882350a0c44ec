/*
 * Loads family info by id through the repository's request flow and publishes it on familyInfo,
 * posting null when the flow throws.
 */
package app.coroutine

import com.daldevel.me.bean.UnionSortBean
import com.daldevel.me.vm.UnionSortVM
import kotlinx.coroutines.flow.catch

internal suspend fun UnionSortVM.familyInfoCoroutine(familyId: String) {
    repository.request<Any?> { getFamilyInfo(familyId, repository, this) }
        .catch {
            familyInfo.postValue(null)
        }
        .collect {
            // The flow is typed Any?, so each value is cast to the nullable bean type before
            // posting.
            familyInfo.postValue(it as UnionSortBean.FamilyListBean?)
        }
}

/*
 * Loads family info for familyId through the repository request flow and posts it to
 * vm.familyInfo, or posts null if the flow throws.
 */
package app.coroutine

import com.daldevel.me.bean.UnionSortBean
import com.daldevel.me.vm.UnionInfoVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class UnionFamilyInfoFetcher(private val vm: UnionInfoVM, private val familyId: String) {

    suspend fun fetch() {
        vm.repository.request<Any?> { getFamilyInfo(familyId, vm.repository, this) }
            .catch {
                vm.familyInfo.postValue(null)
            }.collect {
                // The flow is typed Any?, so each value is cast to the nullable FamilyListBean
                // before posting.
                vm.familyInfo.postValue(it as UnionSortBean.FamilyListBean?)
            }
    }
}

/*
 * Runs the family apply-list fetch through the repository request flow and posts the list to
 * recordsLiveData, or null if the flow throws.
 */
package app.coroutine

import com.daldevel.me.bean.ApplyRecordBean
import com.daldevel.me.vm.ApplyRecordVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun getFamilyApplyList(vm: ApplyRecordVM, type: String, nuber: Int) {
    return vm.repository.request<List<ApplyRecordBean>> { FamilyApplyListFetcher(type, nuber, vm.repository)(this) }
        .catch {
            vm.recordsLiveData.postValue(null)
        }.collect {
            vm.recordsLiveData.postValue(it)
        }
}

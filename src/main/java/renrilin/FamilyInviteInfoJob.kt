/*
 * Runs FamilyInviteLoader inside vm.repository.request and posts each emitted string, or null on
 * failure, to vm.familyIdLiveData.
 */
package renrilin

import app.coroutine.FamilyInviteLoader
import com.daldevel.me.vm.FamilyInviteVM
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class FamilyInviteInfoJob(private val vm: FamilyInviteVM, private val familyId: String) {
    suspend fun run() {
        vm.repository.request<String?> { FamilyInviteLoader(this, familyId, vm.repository).load() }
            .catch { vm.familyIdLiveData.postValue(null) }
            .collect(object : FlowCollector<String?> {
                override suspend fun emit(value: String?) {
                    vm.familyIdLiveData.postValue(value)
                }
            })
    }
}

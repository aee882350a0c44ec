/*
 * Calls setupAdmin for the given user ids and family through the repository and reports the
 * outcome on vm.count.
 */
package renrilin

import com.daldevel.me.vm.MemberVM
import app.coroutine.setupAdmin
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class SetupAdminJob(private val vm: MemberVM, private val userIds: String, private val familyId: Long) {
    suspend fun run() {
        vm.repository.request<Any> { setupAdmin(userIds, familyId.toString(), vm.repository) }
            .catch { vm.count.postValue(0L) }
            .collect(object : FlowCollector<Any> {
                override suspend fun emit(value: Any) {
                    // Success posts familyId and a caught failure posts 0L; the emitted value is
                    // ignored.
                    vm.count.postValue(familyId)
                }
            })
    }
}

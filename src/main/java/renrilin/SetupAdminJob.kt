package renrilin

import com.daldevel.me.vm.MemberVM
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class SetupAdminJob(private val vm: MemberVM, private val userIds: String, private val familyId: Long) {
    suspend fun run() {
        vm.repository.request(SetupAdminSuspend(userIds, familyId.toString(), vm.repository))
            .catch { vm.count.postValue(0L) }
            .collect(object : FlowCollector<ServiceResult<*>?> {
                override suspend fun emit(value: ServiceResult<*>?) {
                    // Any emission, whatever its value, posts familyId; an error posts 0L instead,
                    // so count receives an id.
                    vm.count.postValue(familyId)
                }
            })
    }
}

package renrilin

import com.daldevel.me.vm.FamilyInviteVM
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class FamilyInviteInfoJob(private val vm: FamilyInviteVM, private val familyId: String) {
    suspend fun run() {
        // Failure posts null, like a null result, so observers cannot tell an error from a missing
        // id.
        vm.repository.request(FamilyInviteLoader(familyId, vm.repository))
            .catch { vm.familyIdLiveData.postValue(null) }
            .collect(object : FlowCollector<String?> {
                override suspend fun emit(value: String?) {
                    vm.familyIdLiveData.postValue(value)
                }
            })
    }
}

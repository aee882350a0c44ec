package app.coroutine

import com.daldevel.me.vm.MemberVM
import kotlinx.coroutines.flow.catch

class MemberFetch(
    private val vm: MemberVM,
    private val familyId: String,
    private val userId: String,
) {

    suspend fun fetch() {
        // Any upstream failure posts null, so observers must treat null as "no member".
        vm.repository.request(
            FamilyMemberRequest(
                familyId,
                userId,
                vm.repository
            )
        ).catch { vm.member.postValue(null) }.collect { vm.member.postValue(it) }
    }
}

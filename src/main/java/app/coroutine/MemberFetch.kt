/*
 * Loads the members for one family and user through the repository and posts them to members,
 * posting null when the flow throws.
 */
package app.coroutine

import com.daldevel.me.vm.MemberVM
import kotlinx.coroutines.flow.catch

class MemberFetch(
    private val vm: MemberVM,
    private val familyId: String,
    private val userId: String,
) {

    suspend fun fetch() {
        vm.repository.request {
            MeFamilyMemberCoroutine(
                this,
                familyId,
                userId,
                vm.repository
            )
        }.catch { vm.members.postValue(null) }.collect { vm.members.postValue(it) }
    }
}

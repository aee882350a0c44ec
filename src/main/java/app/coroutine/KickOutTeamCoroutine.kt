/*
 * Kicks userId out of teamId through KickOutTeamTask and reports the outcome on vm.userId. Each
 * emitted value posts the kicked userId, and an upstream exception posts 0L instead.
 */
package app.coroutine

import com.daldevel.me.vm.MemberVM
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * MemberVM underlying coroutine-based request logic
 */
class KickOutTeamCoroutine(vm: MemberVM, teamId: String, userId: Long) {

    private val vm: MemberVM = vm
    private val teamId: String = teamId
    private val userId: Long = userId

    suspend fun run() {
        vm.repository
            .request { KickOutTeamTask(teamId, userId.toString(), vm.repository).run(this) }
            .catch {
                vm.userId.postValue(0L)
            }
            .collect(object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    vm.userId.postValue(userId)
                }
            })
    }
}

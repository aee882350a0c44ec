/*
 * Removes a member's admin role through RemoveAdminCall and reports the outcome in
 * viewModel.total.
 */
package app.coroutine

import com.daldevel.me.vm.MemberVM
import kotlinx.coroutines.flow.catch

class RemoveAdminJob(
    private val viewModel: MemberVM,
    private val memberPhone: String,
    private val memberId: Long
) {
    suspend operator fun invoke() = viewModel.repository.request { RemoveAdminCall(memberPhone, memberId.toString(), viewModel.repository).call(this) }
        .catch { viewModel.total.postValue(0L) }
        .collect { viewModel.total.postValue(memberId) }
}

/*
 * Sends card, bank, branch, phone and ID details through the view model's repository and posts
 * each emitted result to successEvent; an exception anywhere in the flow posts false instead.
 */
package app.coroutine

import com.daldevel.me.vm.WithdrawVM
import kotlinx.coroutines.flow.catch

class BindBankCardCall(
    private val vm: WithdrawVM,
    private val surName: String,
    private val cardNumber: String,
    private val bankName: String,
    private val phone: String,
    private val idCard: String,
    private val branchBankName: String,
) {

    suspend fun call() {
        vm.repository.request(
            AccountLoginRequest(
                surName,
                cardNumber,
                bankName,
                phone,
                idCard,
                branchBankName,
                vm.repository
            )
        ).catch { vm.successEvent.postValue(false) }.collect { vm.successEvent.postValue(it) }
    }
}

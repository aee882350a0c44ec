/*
 * Runs a withdrawal for the given money string through the view model's repository flow and
 * reports the outcome on vm.pageData. The flow is built by invoking DiamondWithdrawFlow with the
 * request lambda's receiver, and each emitted value is posted as a WithMoneyBean.
 */
package app.coroutine

import com.daldevel.me.bean.WithMoneyBean
import com.daldevel.me.vm.WithdrawVM
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * WithdrawVM underlying coroutine-based request logic
 */
class DiamondWithdrawCoroutine(vm: WithdrawVM, money: String) {

    private val vm: WithdrawVM = vm
    private val money: String = money

    suspend fun run() {
        vm.repository
            .request<WithMoneyBean> { DiamondWithdrawFlow(money, vm.repository)(this) }
            .catch {
                // An upstream exception becomes a null post rather than being rethrown, so
                // observers read null as a failed withdrawal.
                vm.pageData.postValue(null)
            }
            .collect(object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    vm.pageData.postValue(value as WithMoneyBean?)
                }
            })
    }
}

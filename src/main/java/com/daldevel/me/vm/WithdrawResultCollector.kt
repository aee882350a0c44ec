/*
 * Sends each WithdrawBean the flow emits to the view model's withdrawData using postValue, which
 * works from background threads.
 */
package com.daldevel.me.vm

import com.daldevel.me.bean.WithdrawBean
import kotlinx.coroutines.flow.FlowCollector

internal class WithdrawResultCollector(
    private val vm: WithdrawVM
) : FlowCollector<WithdrawBean> {
    override suspend fun emit(value: WithdrawBean) {
        vm.withdrawData.postValue(value)
    }
}

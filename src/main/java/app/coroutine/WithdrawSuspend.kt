/*
 * Requests the remaining diamond withdrawal data and posts it to withSyMoneyData, or null on
 * error.
 */
package app.coroutine

import com.daldevel.me.bean.WithSyMoneyBean
import com.daldevel.me.vm.WithdrawVM
import kotlinx.coroutines.flow.catch

suspend fun withdrawRemaindiamond(withdrawVM: WithdrawVM) {
    val repository = withdrawVM.repository
    repository.request<WithSyMoneyBean> {
        // The request block's collector is passed in, so the values come from
        // withdrawRemaindiamond.
        repository.withdrawRemaindiamond(
            this
        )
    }
        .catch {
            withdrawVM.withSyMoneyData.postValue(null)
        }
        .collect {
            withdrawVM.withSyMoneyData.postValue(it)
        }
}

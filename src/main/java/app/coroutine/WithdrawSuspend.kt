package app.coroutine

import com.daldevel.me.vm.WithdrawVM
import kotlinx.coroutines.flow.catch

suspend fun withdrawRemaindiamond(withdrawVM: WithdrawVM) {
    val repository = withdrawVM.getRepository()
    repository.request(
        MeWithdrawRemaindiamondCoroutine(
            repository
        )
    )
        .catch {
            // A failure posts null, so observers of withSyMoneyData must handle a null value.
            withdrawVM.withSyMoneyData.postValue(null)
        }
        .collect {
            withdrawVM.withSyMoneyData.postValue(it)
        }
}

/*
 * Uses the gift-king item giftId through the mall view model's repository. Every emitted value,
 * null included, is answered by posting giftId to useGiftKingResult, and exceptions are swallowed.
 */
package app.coroutine

import com.daldevel.me.vm.MallVM
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * MallVM underlying coroutine-based request logic
 */
class GiftKingUseCoroutine(vm: MallVM, giftId: Int) {

    private val vm: MallVM = vm
    private val giftId: Int = giftId

    suspend fun run() {
        vm.repository
            .request { vm.repository.useGiftKingSuspend(this, giftId) }
            .catch {}
            .collect(object : FlowCollector<ServiceResult<*>?> {
                override suspend fun emit(value: ServiceResult<*>?) {
                    // The emitted ServiceResult is not inspected; posting giftId only signals that
                    // this gift's request emitted.
                    vm.useGiftKingResult.postValue(giftId)
                }
            })
    }
}

/*
 * Buys or renews a float screen for one goods id through MallVM's repository and reports success.
 * run() hands the buy request to repository.request and collects the resulting flow with
 * BuyFloatScreenCollector, which ignores the emitted value.
 */
package app.coroutine

import com.daldevel.me.vm.MallVM
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * 购买浮屏
 */
class BuyFloatScreenCoroutine(
    private val vm: MallVM,
    private val buyType: Int,
    private val goodsId: Int,
) {
    suspend fun run() {
        vm.run {
            repository.request {
                buyFloatScreenData(
                    buyType,
                    goodsId,
                    repository
                )
            }
                .catch {
                }
                .collect(BuyFloatScreenCollector(this, goodsId, buyType))
        }
    }

    private class BuyFloatScreenCollector(
        private val vm: MallVM,
        private val goodsId: Int,
        private val buyType: Int,
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            vm.apply {
                // Observers get the goods id that was bought, not the response value.
                buyFloatScreenResult.postValue(goodsId)
                // buyType 0 shows the purchase-success toast; any other value, such as 1, shows
                // the renewal-success toast.
                ToastUtils2.showToast(if (buyType == 0) "购买成功" else "续费成功")
            }
        }
    }
}

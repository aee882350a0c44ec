/*
 * Requests an order commit for the given order, price and trade type, and publishes the result to
 * orderLiveData for observers.
 */
package app.coroutine

import com.daldevel.me.vm.ChargeVM
import kotlinx.coroutines.flow.catch

//生成订单
suspend fun ChargeVM.getCommitShanDeWxpay(orderId: String, price: String, tradeType: String) {
    repository.request { getCommitShanDeWxpay(orderId, price, tradeType, repository) }
            .catch {
                // Upstream failures post null, so observers see that the request ended without an
                // order.
                orderLiveData.postValue(null)
            }.collect {
                orderLiveData.postValue(it)
            }
}

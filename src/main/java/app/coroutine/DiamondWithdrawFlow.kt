/*
 * Requests a cash withdrawal for diamondCost. It signs a one-entry parameter map, calls the
 * repository API, and passes the response code and message to ResultHandler, whose callback emits
 * the response data to the collector.
 */
package app.coroutine

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector
import com.daldevel.me.bean.WithMoneyBean

data class DiamondWithdrawFlow(
    val diamondCost: String,
    val repository: MeRepository
) {

    suspend operator fun invoke(collector: FlowCollector<WithMoneyBean>) {
        val map = HashMap<String, String>()
        map["diamondCost"] = diamondCost
        // The signed map is sent, not the raw one, so diamondCost must be set before signing.
        val result = repository.api.diamondCostWithdrawCash(ParamSigner.sign(map))
        ResultHandler.handle(result.code, result.message) {
                collector.emit(result.data)
            }
    }
}

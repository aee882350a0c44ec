/*
 * Calls the API's withdrawal exchange with a signed, otherwise empty parameter map, and emits the
 * response data from ResultHandler's block for the response code and message.
 */
package app.coroutine

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.me.bean.WithdrawBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<WithdrawBean>.withdrawExchangeCoroutine(repository: MeRepository) {
    val map = hashMapOf<String, String>()
    val result = repository.api.exchangeWithdraw(ParamSigner.sign(map))
    ResultHandler.handle(result.code, result.message) {
        emit(result.data)
    }
}

/*
 * Asks the repository's useGiftCar call to act on one car, sending its id in a signed parameter
 * map.
 */
package app.coroutine

import com.daldevel.yangyang.bean.ServiceResult
import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

class CartTryLoader(
    private val carId: Int,
    private val repository: MeRepository
) {
    suspend fun load(collector: FlowCollector<ServiceResult<Any>>) {
        val params = HashMap<String, String>()
        params["carId"] = carId.toString()

        val result = repository.api.useGiftCar(ParamSigner.sign(params))

        // The emit sits inside the handler's block, so ResultHandler.handle decides whether the
        // collector gets the result.
        ResultHandler.handle(result.code, result.message) {
            collector.emit(result)
        }
    }
}

/*
 * Sends the float screen item's id, signed by ParamSigner, to the float screen wear API, and emits
 * from within the ResultHandler.handle block.
 */
package app.coroutine

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector

class FloatScreenFetcher(private val id: Int, private val repository: MeRepository) {

    suspend operator fun invoke(collector: FlowCollector<Any>) {
        // 创建请求参数 map
        val map = HashMap<String, String>().apply {
            put("id", id.toString())
        }
        // 使用 ParamSigner 对参数进行签名处理
        val requestMap = ParamSigner.sign(map)
        val result = repository.api.useFloatScreenWear(requestMap)
        ResultHandler.handle(result.code, result.message) {
            // Emits the whole response object, not result.data, which is why the collector is
            // typed Any.
            collector.emit(result)
        }
    }
}

/*
 * Requests the user's top exchange gifts from the repository api with an empty parameter map
 * passed through ParamSigner.sign, then emits the returned list.
 */
package app.home.coroutines

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.home.bean.PackageGifBean
import kotlinx.coroutines.flow.FlowCollector

class UserTopExchangeJob(
    private val repository: HomeRepository
) {
    suspend fun run(
        collector: FlowCollector<List<PackageGifBean>>
    ) {
        // 1. 拼装参数
        val raw = HashMap<String, String>()

        val service = repository.api

        val params = ParamSigner.sign(raw)

        val result = service.getUserTopExchangeGifts(params)

        // The collector only gets data if ResultHandler.handle runs this block, and handle's
        // return value becomes the return value of run.
        return ResultHandler.handle(result.code, result.message) {
            collector.emit(result.data)
        }
    }

}

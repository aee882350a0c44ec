/*
 * Fetches the top message configuration using signed, initially empty parameters.
 */
package app.home.coroutines

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.home.bean.HeadConfigBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun topMessageConfig(
    repository: HomeRepository,
    collector: FlowCollector<HeadConfigBean>,
) {
    val params = ParamSigner.sign(HashMap())
    val result = repository.api.getTopMessageConfig(params)
    // ResultHandler receives the code and message, with the emit of result.data passed as the
    // block to run.
    ResultHandler.handle(result.code, result.message) {
        collector.emit(result.data)
    }
}

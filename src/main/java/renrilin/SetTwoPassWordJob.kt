/*
 * Sends the password and its confirmation, signed, to setTwoPwd through the repository's API and
 * passes the result's code and message to ResultHandler.handle.
 */
package renrilin

import app.api2.ApiService
import app.coroutine.MeRepository
import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.FlowCollector

class SetTwoPassWordJob(
    private val password: String,
    private val confirmPwd: String,
    private val repository: MeRepository
) {
    suspend fun run(collector: FlowCollector<ServiceResult<String>>) {
        val params = HashMap<String, String>().apply {
            put("password", password)
            put("confirmPwd", confirmPwd)
        }
        val service: ApiService = repository.api
        val result = service.setTwoPwd(ParamSigner.sign(params))
        ResultHandler.handle(result.code, result.message) {
            // The collector gets the result only if ResultHandler runs this block.
            collector.emit(result)
        }
    }
}

/*
 * Sends a new password and its confirmation to setPwd. It emits the whole ServiceResult, not just
 * a flag, when ResultHandler.handle runs its block.
 */
package app.coroutine

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.FlowCollector

class SetPassWordJob(
    private val password: String,
    private val confirmPwd: String,
    private val requestRepository: MeRepository
) {
    suspend operator fun invoke(
        collector: FlowCollector<ServiceResult<String>>
    ) {
        val paramsBtns = HashMap<String, String>()
        paramsBtns["password"] = password
        // Both values are sent as given, and nothing compares them locally.
        paramsBtns["confirmPwd"] = confirmPwd
        val result = requestRepository.api.setPwd(ParamSigner.sign(paramsBtns))
        ResultHandler.handle(result.code, result.message) {
            collector.emit(result)
        }
    }
}

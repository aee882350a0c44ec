/*
 * Signs a map of status and invite id, sends it to the family invite endpoint, and hands the
 * response code and message to ResultHandler with a block that emits the data.
 */
package app.coroutine

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * 代码块：家族邀请申请网络请求（MeRepository.applyInvite）
 */
suspend fun applyInvite(
    status: String,
    inviteId: String,
    repository: MeRepository,
    collector: FlowCollector<Any?>
) {
    val map = HashMap<String, String>().apply {
        put("status", status)
        put("inviteId", inviteId)
    }
    val signedMap = ParamSigner.sign(map)
    val result = repository.api.familyInviteApply(signedMap)
    ResultHandler.handle(result.code, result.message) {
        collector.emit(result.data)
    }
}

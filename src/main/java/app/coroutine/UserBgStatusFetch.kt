/*
 * Sends the signed bgId to the repository api's useUserBg call, then emits the whole server
 * result, not just its data, to the collector through ResultHandler.handle.
 */
package app.coroutine

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * 用户背景状态抓取器
 * */
class UserBgStatusFetch(private val bgId: Int, private val repository: MeRepository) {

    suspend operator fun invoke(send: FlowCollector<Any?>) {
        val params = HashMap<String, String>()
        params["bgId"] = bgId.toString()
        val serverResult = repository.api.useUserBg(ParamSigner.sign(params))
        ResultHandler.handle(serverResult.code, serverResult.message) {
            send.emit(serverResult)
        }
    }
}

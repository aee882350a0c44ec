/*
 * Sends bubbleId, turned into a string under key "id", through ParamSigner.sign to useChatBubble,
 * then emits the whole ServiceResult inside ResultHandler.handle's block.
 */
package app.coroutine

import app.util.click.ParamSigner
import com.daldevel.yangyang.bean.ServiceResult
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun MeRepository.useBubble(bubbleId: Int): Flow<ServiceResult<Any>> = flow {
    val map = HashMap<String, String>()
    map["id"] = bubbleId.toString()
    val body = api.useChatBubble(ParamSigner.sign(map))
    ResultHandler.handle(body.code, body.message) {
        emit(body)
    }
}

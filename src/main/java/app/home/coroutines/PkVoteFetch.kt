/*
 * Signs the room id and voted uid into one map, sends it to the PK vote endpoint and emits the
 * untyped response data, the flow being Any?.
 */
package app.home.coroutines

import app.util.result.ResultHandler.handle
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

/** PK 投票请求，成功时发出返回数据。 */
internal suspend fun FlowCollector<Any?>.pkVoteFetch(
    roomId: Long,
    voteUid: Long,
    repository: HomeRepository,
) {
    val data = HashMap<String, String>()
    data["roomId"] = roomId.toString()
    data["voteUid"] = voteUid.toString()
    val result = repository.api.votePk(ParamSigner.sign(data))
    handle(result.code, result.message) {
        emit(result.data)
    }
}

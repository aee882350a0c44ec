/*
 * Saves a PK setup for a room. It builds a string map of room, operator, PK type, users and
 * expiry, signs it, calls savePkMic and emits the response data.
 */
package app.home.coroutines

import app.core.App
import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

/**
 * 保存PK
 */
internal class UpSavePkLambda(
    private val roomId: Long,
    private val pkType: Int,
    private val pkUsers: String,
    private val expireSeconds: Int,
    private val repository: HomeRepository
){
    suspend operator fun invoke(collector: FlowCollector<Any?>){
        val data: MutableMap<String, String> = HashMap()
        data["roomId"] = roomId.toString()
        // The operator is always the current session user, not a constructor argument.
        data["opUid"] = App.Session.getUserUid().toString()
        data["pkType"] = pkType.toString()
        // pkUsers is passed through exactly as the caller gave it.
        data["pkUsers"] = pkUsers
        data["expireSeconds"] = expireSeconds.toString()

        val api = repository.api
        ParamSigner.sign(data)
        val result = api.savePkMic(data)
        // The collector sees result.data only if handle invokes this block.
        ResultHandler.handle(result.code, result.message) {
            collector.emit(result.data)
        }
    }
}

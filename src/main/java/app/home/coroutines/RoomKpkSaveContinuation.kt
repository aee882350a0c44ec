/*
 * Saves a room PK setup for the current room against a target uid and lets the result handler emit
 * the response data.
 */
package app.home.coroutines

import app.util.result.ResultHandler.handle as httpEmit
import app.util.click.JsonWrapper
import app.util.click.ParamSigner
import app.home.coroutines.HomeRepository
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.flow.FlowCollector
import room.features.RoomState

/** 保存房间 PK 设置，时长以分钟传入。 */
suspend fun FlowCollector<JsonWrapper>.roomKPKSave(repo: HomeRepository, isLikeUid: String, id: String) {
    // With no current room it shows a toast and returns without emitting.
    if (RoomState.currentRoom == null) {
        ToastUtils2.postToast("房间信息不存在")
        return
    }
    val params = HashMap<String, String>().apply {
        put("roomUid", RoomState.currentRoom!!.uid.toString())
        put("pkType", "0")
        put("pkUid", isLikeUid)
        // id must parse as an integer or toInt throws; for example "5" becomes 300.
        put("expireSeconds", (id.toInt() * 60).toString())
    }
    val res = repo.api.saveRoomPk(ParamSigner.sign(params))
    httpEmit(res.code, res.message) {
        emit(res.data)
    }
}

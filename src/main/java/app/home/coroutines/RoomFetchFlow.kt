/*
 * Builds a flow that fetches one room by uid, with the current session's visitor uid and ticket,
 * and emits the RoomBean from the block given to ResultHandler.handle.
 */
package app.home.coroutines

import app.core.App
import app.util.click.ParamSigner
import com.daldevel.yangyang.bean.RoomBean
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 按 uid 拉取房间信息的协程作业：请求成功后 emit RoomBean
 */
object RoomFetchFlow {

    fun fetch(repository: HomeRepository, uid: String): Flow<RoomBean> = flow {
        val params = HashMap<String, String>().apply {
            put("uid", uid)
            // Session values are read when the flow is collected, not when fetch is called, so
            // they reflect the session at collection time.
            put("visitorUid", App.Session.getUserUid().toString())
            put("ticket", App.Session.getUserTicket())
        }
        ParamSigner.sign(params)
        val result = repository.api.getRoomByType(params)
        ResultHandler.handle(result.code, result.message) {
            emit(result.data)
        }
    }
}

/*
 * Submits a report against the owner of the current room and emits the server's response string to
 * the collector. The fields are collected into a string map, signed, sent through saveUserReport,
 * and the emit runs inside ResultHandler.handle with the response code and message.
 */
package app.home.coroutines

import app.core.App
import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yybase.utils.MmkvUtils
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.flow.FlowCollector
import room.features.RoomState
import java.util.HashMap

/**
 * 举报
 */
internal class ReportUrlLambda(
    private val reportType: Int,
    private val type: Int,
    private val repository: HomeRepository
){
    suspend operator fun invoke(collector: FlowCollector<String>) {
        ToastUtils2.postToast("举报成功，我们会尽快为您处理")
        // The confirmation toast is posted first, so it appears even when there is no current room
        // and nothing is sent.
        if (RoomState.currentRoom == null) return

        val data: MutableMap<String, String> = HashMap()
        data["reportType"] = reportType.toString()
        data["type"] = type.toString()

        val userBean = MmkvUtils.getObject(UserBean::class.java)
        // If no user is cached, phoneNo is sent as an empty value rather than being left out.
        data["phoneNo"] = userBean?.phone ?: ""
        data["reportUid"] = App.Session.getUserUid().toString()
        data["uid"] = RoomState.currentRoom!!.uid.toString()
        val api = repository.api
        // Signing runs only after all five fields are in the map.
        ParamSigner.sign(data)
        val result = api.saveUserReport(data)
        ResultHandler.handle(result.code, result.message) {
            collector.emit(result.data)
        }
    }
}

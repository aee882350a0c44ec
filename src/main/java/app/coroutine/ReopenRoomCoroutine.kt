/*
 * Builds the reopen-room parameters and signs the map before calling reopenRoom. The parameters
 * are uid, the session ticket, tagType and an empty roomPwd.
 */
package app.coroutine

import android.content.Context
import app.core.App
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

/**
 * MeRepository request logic for reopening a room
 */
class ReopenRoomCoroutine(private val uid: String, private val tagType: String, private val repository: MeRepository) {

    suspend fun run(flowCollector: FlowCollector<Any?>) {
        val map: MutableMap<String, String> = HashMap()
        map["uid"] = uid
        val context: Context = App.context
        map["ticket"] = App.Session.getUserTicket()
        map["tagType"] = tagType
        map["roomPwd"] = ""
        val api = repository.api
        ParamSigner.sign(map)
        val result = api.reopenRoom(map)
        // The raw result is emitted without any code check, so the collector must judge success
        // itself.
        flowCollector.emit(result)
    }
}

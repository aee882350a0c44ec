/*
 * Asks the server to reopen a room for a uid and tag type. The parameters are signed together with
 * the session ticket, and the raw response is emitted to the collector without checking its
 * result.
 */
package app.home.coroutines

import app.core.App
import app.util.click.ParamSigner
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.FlowCollector

class ReopenRoomCoroutine(uid: String, tagType: String, repository: HomeRepository) {
    private val uid = uid
    private val tagType = tagType
    private val repository = repository

    suspend operator fun invoke(collector: FlowCollector<ServiceResult<*>>){
        val map = java.util.HashMap<String, String>()
        map["uid"] = uid
        map["ticket"] = App.Session.getUserTicket()
        map["tagType"] = tagType
        // The room password is always sent as an empty value.
        map["roomPwd"] = ""
        val resultModel: ServiceResult<*> = repository.api.reopenRoom(ParamSigner.sign(map))
        // Callers must check success themselves, because failed responses are emitted too.
        collector.emit(resultModel)
    }
}

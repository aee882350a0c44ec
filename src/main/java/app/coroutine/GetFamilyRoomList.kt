/*
 * Requests one page of a family's rooms with a signed body and emits result.data from the block
 * passed to ResultHandler.handle.
 */
package app.coroutine

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.me.bean.FamilyRoomBean
import kotlinx.coroutines.flow.FlowCollector

//家族房间列表
suspend fun getFamilyRoomList(collector: FlowCollector<List<FamilyRoomBean>>, familyId: String, page: String, repository: MeRepository) {
    val body = hashMapOf<String, String>()
    body["familyId"] = familyId
    body["current"] = page
    // The page size is fixed at 20, and the caller's page string is sent as "current".
    body["pageSize"] = "20"
    val result = repository.api.getFamilyRoomList(ParamSigner.sign(body))
    ResultHandler.handle(result.code, result.message) { collector.emit(result.data) }
}

/*
 * Fetches family team members through getFamilyTeamJoin with signed parameters and emits the list
 * inside ResultHandler.handle's block.
 */
package app.coroutine

import com.daldevel.me.bean.MemberBean
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.FlowCollector
import app.util.result.ResultHandler
import app.util.click.ParamSigner

suspend fun MeFamilyMemberCoroutine(
    emitter: FlowCollector<List<MemberBean>>,
    pageNum: String,
    pageSize: String,
    remote: MeRepository
) {
    val params = hashMapOf<String, String>()
    // pageNum is sent as familyId and pageSize as current, while the page size itself is fixed at
    // 20.
    params["familyId"] = pageNum
    params["current"] = pageSize
    params["pageSize"] = "20"
    val value: ServiceResult<MutableList<MemberBean>> = remote.api.getFamilyTeamJoin(ParamSigner.sign(params))
    ResultHandler.handle(value.code, value.message) {
        emitter.emit(value.data)
    }
}

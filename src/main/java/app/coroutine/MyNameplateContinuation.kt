/*
 * Requests the first page of up to 50 user nameplates with signed parameters and emits the
 * response data directly, with no result-code check.
 */
package app.coroutine

import app.util.click.ParamSigner
import com.daldevel.me.bean.DressUpBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<DressUpBean>>.getMyNameplate(
    api: MeRepository
) {
    val map: MutableMap<String, String> = HashMap()
    map["pageNum"] = "1"
    map["pageSize"] = "50"
    val httpGlobalResponse =
        api.api.listNameplateUser(ParamSigner.sign(map)).data
    emit(httpGlobalResponse)
}

/*
 * Requests one page of fans by turning pageNo and pageSize into strings, signing them and calling
 * the API, then emits the response data from ResultHandler's block for the response code and
 * message.
 */
package app.coroutine

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.me.bean.FansListBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<FansListBean>.fansListCoroutine2(pageNo: Int, pageSize: Int, repository: MeRepository) {
    val map = hashMapOf<String, String>()
    map["pageNo"] = pageNo.toString()
    map["pageSize"] = pageSize.toString()
    val result = repository.api.getFansList(ParamSigner.sign(map))
    ResultHandler.handle(result.code, result.message) {
        emit(result.data)
    }
}

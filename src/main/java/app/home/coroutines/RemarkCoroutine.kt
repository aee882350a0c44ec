/*
 * Saves a remark about another user through repo.api.saveRemark, using a map of two keys passed
 * through ParamSigner.sign, and emits the response data on fc.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector

suspend fun remarkCoroutine(
    remarkUid: Long,
    remark: String,
    repo: HomeRepository,
    fc: FlowCollector<Any>
) {
    val t = mutableMapOf<String, String>()
    t["remarkUid"] = remarkUid.toString()
    t["remark"] = remark
    val result = repo.api.saveRemark(ParamSigner.sign(t))

    ResultHandler.handle(result.code, result.message) {
        // result.data goes out as is, since fc accepts Any.
        fc.emit(result.data)
    }
}

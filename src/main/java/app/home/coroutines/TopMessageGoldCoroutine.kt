/*
 * Fetches the latest top-message gold data for the current session user and emits it on fc as a
 * HeadGoldBean.
 */
package app.home.coroutines

import app.core.App
import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.home.bean.HeadGoldBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun topMessageGoldCoroutine(
    repo: HomeRepository,
    fc: FlowCollector<HeadGoldBean>
) {
    val t = mutableMapOf<String, String>()
    // adminId is read from App.Session rather than passed in by the caller, so this call takes no
    // user id parameter.
    t["adminId"] = App.Session.getUserUid().toString()
    val result = repo.api.getLastTopMessageGold(ParamSigner.sign(t))

    ResultHandler.handle(result.code, result.message) {
        fc.emit(result.data)
    }
}

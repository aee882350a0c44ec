/*
 * Calls repo.api.checkAppVersion with an empty map passed through ParamSigner.sign and emits the
 * returned CheckUpdataBean on fc.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import com.daldevel.yangyang.bean.CheckUpdataBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun updateVersionCoroutine(
    repo: HomeRepository,
    fc: FlowCollector<CheckUpdataBean>
) {
    val t = mutableMapOf<String, String>()
    val result = repo.api.checkAppVersion(ParamSigner.sign(t))
    // Unlike the other calls here, result.code is not checked, and data is emitted as returned.
    fc.emit(result.data)
}

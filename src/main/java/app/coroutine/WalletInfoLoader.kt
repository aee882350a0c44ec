/*
 * Fetches the purse info and emits its data to the caller's collector, and the caller picks the
 * cache behaviour through isFresh.
 */
package app.coroutine

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.yangyang.bean.WalletBean
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

class WalletInfoLoader(private val collector: FlowCollector<WalletBean?>, private val isFresh: Boolean, private val api: MeRepository) {

    suspend fun load() {
        val params = HashMap<String, String>()
        // When isFresh is true the value is no-cache, and when it is false the value is max-stale;
        // it is sent in the signed params map like any other field.
        params["Cache-Control"] = if (isFresh) "no-cache" else "max-stale"
        val result = api.api.getPurse(ParamSigner.sign(params))
        ResultHandler.handle(result.code, result.message) {
            collector.emit(result.data)
        }
    }

}

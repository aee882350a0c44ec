/*
 * Loads the user's wallet and passes its data to the caller's collector, but only from inside
 * ResultHandler's success block.
 */
package app.home.coroutines

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.yangyang.bean.WalletBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun WalletInfoRequest(
    repository: HomeRepository,
    isFromGift: Boolean,
    collector: FlowCollector<WalletBean>
){
    val map = HashMap<String, String>()
    // The cache directive is signed together with the other parameters: callers from the gift path
    // send no-cache, all others max-stale.
    map["Cache-Control"] = if (isFromGift) "no-cache" else "max-stale"

    val result = repository.api.getWallet(ParamSigner.sign(map))
    // The collector receives nothing unless the handler runs this block.
    ResultHandler.handle(result.code, result.message) {
        collector.emit(result.data)
    }
}

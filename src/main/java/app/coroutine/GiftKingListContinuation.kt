/*
 * Fetches the gift-wear list with a signed request and emits it.
 */
package app.coroutine

import app.util.click.ParamSigner
import com.daldevel.me.bean.DressUpBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun MeRepository.getGiftKingList(flowCollector: FlowCollector<List<DressUpBean>>) {
        val params = HashMap<String, String>()
        // The map is empty but still goes through ParamSigner.sign, and result.data is emitted
        // with no check of the result code.
        val result = api.listGodGiftWear(ParamSigner.sign(params))
        flowCollector.emit(result.data)
}

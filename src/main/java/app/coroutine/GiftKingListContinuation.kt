package app.coroutine

import app.util.click.ParamSigner
import app.coroutine.MeRepository
import kotlinx.coroutines.flow.FlowCollector

suspend fun MeRepository.getGiftKingList(flowCollector: FlowCollector<Any?>) {
        // No fields are put, but the empty map still goes through ParamSigner.sign.
        val params = HashMap<String, String?>()
        val result = mApi.listGodGiftWear(ParamSigner.sign(params))
        flowCollector.emit(result.data)
}

/*
 * Fetches chat bubbles and emits the response data list to the collector as received.
 */
package app.coroutine

import app.util.click.ParamSigner
import com.daldevel.me.bean.DressUpBean
import kotlinx.coroutines.flow.FlowCollector

class MyBubbleListJob(private val requestRepository: MeRepository) {
    suspend operator fun invoke(collector: FlowCollector<List<DressUpBean>>) {
        val paramsBtns = HashMap<String, String>()
        // The page is fixed at 1, so items beyond the first 50 are never requested.
        paramsBtns["page"] = "1"
        paramsBtns["pageSize"] = "50"
        val result = requestRepository.api.listChatBubble(ParamSigner.sign(paramsBtns))
        collector.emit(result.data)
    }
}

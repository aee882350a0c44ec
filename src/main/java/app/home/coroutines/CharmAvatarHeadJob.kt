/*
 * Fetches charm avatar head data from the repository api with an empty parameter map passed
 * through ParamSigner.sign, then emits the response data.
 */
package app.home.coroutines

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.home.bean.HatMicroBean
import kotlinx.coroutines.flow.FlowCollector

class CharmAvatarHeadJob(
    private val repository: HomeRepository
) {

    suspend fun run(collector: FlowCollector<HatMicroBean>) {
        val raw = HashMap<String, String>()

        val service = repository.api

        val params = ParamSigner.sign(raw)

        val result = service.getCharmAvatarHead(params)

        // The emit sits inside this block, so ResultHandler.handle decides from the code and
        // message whether the collector gets data.
        return ResultHandler.handle(result.code, result.message) {
            collector.emit(result.data)
        }
    }


}

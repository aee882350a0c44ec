/*
 * Calls useSoundWave for one user id and emits the whole ServiceResult to the collector, not just
 * its data.
 */
package app.coroutine

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

class UserSoundWaveLoader(private val collector: FlowCollector<ServiceResult<Any>?>, private val userId: Int, private val api: MeRepository) {

    suspend fun load() {
        val params = HashMap<String, String>()
        // The Int id is sent as its decimal string, for example 42 becomes "42", because the map
        // holds only strings.
        params["id"] = userId.toString()
        val result = api.api.useSoundWave(ParamSigner.sign(params))
        ResultHandler.handle(result.code, result.message) {
            collector.emit(result)
        }
    }

}

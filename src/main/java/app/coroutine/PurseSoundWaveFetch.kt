/*
 * Signs type and soundWaveId, calls the purse sound-wave endpoint and passes the response to the
 * collector via ResultHandler.
 */
package app.coroutine

import com.daldevel.yangyang.bean.ServiceResult
import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

/**
 * 钱包声波接口：请求结果经统一处理后发射给 collector
 */
internal class PurseSoundWaveFetch(
    private val collector: FlowCollector<ServiceResult<Any>>,
    private val type: Int,
    private val soundWaveId: Int,
    private val repository: MeRepository,
) {

    suspend fun fetch() {
        // Both ints are sent as decimal strings, e.g. type 2 becomes "2".
        val params = hashMapOf(
            "type" to "$type",
            "soundWaveId" to "$soundWaveId"
        )
        val api = repository.api
        api.soundWavePurse(ParamSigner.sign(params)).let {
            // Emission depends on ResultHandler's handling of code and message.
            ResultHandler.handle(it.code, it.message) {
                collector.emit(it)
            }
        }
    }
}

/*
 * Fetches the sound-wave dress-up list with a signed request and emits it to the given collector
 * in a single emission.
 */
package app.coroutine

import app.util.click.ParamSigner
import com.daldevel.me.bean.DressUpBean
import kotlinx.coroutines.flow.FlowCollector

class MySoundWaveListCoroutine(private val repository: MeRepository) {

    suspend fun exec(collector: FlowCollector<List<DressUpBean>>) {
        val tmap =
            HashMap<String, String>().apply {
                // Only the first page of up to 50 items is ever requested, because the paging
                // values are fixed here.
                this["page"] = "1"
                this["pageSize"] = "50"
            }
        val param = ParamSigner.sign(tmap)
        val data: List<DressUpBean> = repository.api.listSoundWave(param).data
        collector.emit(data)
    }

}

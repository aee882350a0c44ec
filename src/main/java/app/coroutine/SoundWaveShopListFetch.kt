/*
 * Requests page 1 of the sound wave mall list with a page size of 50, signs the paging parameters
 * first, and emits the response data to the collector.
 */
package app.coroutine

import app.util.click.ParamSigner
import com.daldevel.me.bean.DressUpBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 代码块：声波商城列表网络请求（MeRepository.getSoundWaveShopList）
 */
suspend fun getSoundWaveShopList(repository: MeRepository, collector: FlowCollector<List<DressUpBean>>) {
    val map = hashMapOf("pageNum" to "1", "pageSize" to "50")
    val signedParams = ParamSigner.sign(map)
    val response = repository.api.getSoundWaveMallList(signedParams)
    collector.emit(response.data)
}

/*
 * Requests the float-screen mall list and emits its data to the collector.
 */
package app.coroutine

import app.util.click.ParamSigner
import com.daldevel.me.bean.DressUpBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Asks for page 1 with up to 50 entries, both signed as strings.
 */
suspend fun MeRepository.getFloatScreenShopList(collector: FlowCollector<List<DressUpBean>>) { val params = hashMapOf("page" to "1", "pageSize" to "50"); val result = api.listFloatScreenMall(ParamSigner.sign(params)); val data = result.data; collector.emit(data) }

/*
 * Fetches the user's headwear list as a single signed request and emits the returned list to the
 * caller's collector.
 */
package app.coroutine

import app.util.click.ParamSigner
import com.daldevel.me.bean.DressUpBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求 getMyHearWear 第一页（50 条）并发出数据
 */
class MyHearWearCoroutine(private val collector: FlowCollector<List<DressUpBean>>,private val apiRequester: MeRepository
) {
    suspend fun run() {
        apiRequester.run {
            val param = hashMapOf<String, String>()
            // Page and size are fixed strings: page 1 of 50 items.
            param["pageNum"] = "1"
            param["pageSize"] = "50"
            api.listHeadwearUser(
                ParamSigner.sign(param)
            ).run {
                // Data is emitted directly, without the response-code handling used by the other
                // request classes.
                collector.emit(data)
            }
        }
    }
}

/*
 * Signs an empty parameter map, requests the index top banners, and emits the banner list from
 * ResultHandler.handle's callback, given the response code and message.
 */
package app.home.coroutines

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.yangyang.bean.BannerInfo
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<BannerInfo>>.topBannerCoroutine2(
    repository: HomeRepository,
) {
    val rawParams = HashMap<String, String>()
    val params = ParamSigner.sign(rawParams)
    repository.api.getIndexTopBanners(params).run {
        ResultHandler.handle(code, message) {
            emit(data)
        }
    }
}

/*
 * Fetches room banners: an empty map is signed, the map ParamSigner returns is sent to
 * getRoomInBanners, and the banner list is emitted inside the block passed to ResultHandler.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import com.daldevel.yangyang.bean.BannerInfo
import kotlinx.coroutines.flow.FlowCollector
import app.util.result.ResultHandler

suspend fun fetchRoomBanner(
    repository: HomeRepository,
    collector: FlowCollector<List<BannerInfo>>
) {
    val api = repository.api
    val signedParams = ParamSigner.sign(hashMapOf())
    val response = api.getRoomInBanners(signedParams)
    ResultHandler.handle(response.code, response.message) {
        collector.emit(response.data)
    }
}

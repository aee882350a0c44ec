/*
 * Checks whether the given uid is liked, using a signed map with that uid as its only parameter,
 * and hands emission of the response data to the result handler.
 */
package app.home.coroutines

import app.util.result.ResultHandler.handle as httpEmit
import app.util.click.ParamSigner
import app.home.coroutines.HomeRepository
import kotlinx.coroutines.flow.FlowCollector

/** 房间点赞状态。 */
suspend fun FlowCollector<Boolean?>.isPraiseRoomLike(repo: HomeRepository, isLikeUid: String) {
    val params = HashMap<String, String>().apply {
        put("isLikeUid", isLikeUid)
    }
    val res = repo.api.isLikedFan(ParamSigner.sign(params))
    httpEmit(res.code, res.message) {
        emit(res.data)
    }
}

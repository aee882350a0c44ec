/*
 * Loads one page of home rooms for a tag. The page number, a fixed page size and the tag id are
 * signed, sent to getIndexRooms, and ResultHandler emits the returned room list.
 */
package app.home.coroutines

import com.daldevel.home.bean.HomeRoomBean
import app.home.coroutines.HomeRepository
import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<HomeRoomBean>>.roomListCoroutine2(
    pageNum: Int,
    repository: HomeRepository,
    tagId: String
) {

    // The page size is fixed at 20, so callers vary only pageNum and tagId.
    val params = hashMapOf(
        "pageNum" to "$pageNum",
        "pageSize" to "20",
        "tagId" to "$tagId"
    )
    val signParams = ParamSigner.sign(params)
    repository.api.getIndexRooms(signParams).let {
        ResultHandler.handle(it.code, it.message) {
            emit(it.data)
        }
    }
}

/*
 * Requests a room's game tags through the repository, signing the parameters with the shared
 * signer and emitting the returned tag list.
 */
package app.home.coroutines

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.home.bean.RoomTagBean
import app.home.coroutines.HomeRepository
import kotlinx.coroutines.flow.Flow
import java.util.HashMap

suspend fun HomeRepository.roomGameTagsCoroutine(roomId: String?): Flow<List<RoomTagBean>> = request {
    val param = HashMap<String, String>()
    // A null or empty roomId is left out of the map rather than sent blank.
    if (!roomId.isNullOrEmpty()) {
        param["roomId"] = roomId
    }
    // 添加通用参数和签名
    val finalParam = ParamSigner.sign(param)
    // 调用接口
    val response = api.getGameRoomTags(finalParam)
    ResultHandler.handle(response.code,response.message,{
       emit(response.data)
    },)
}

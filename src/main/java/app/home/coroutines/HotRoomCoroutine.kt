/*
 * Fetches hot rooms through the repository's request flow and publishes them to hotList, posting
 * null on any error.
 */
package app.home.coroutines

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.home.bean.HotBean
import com.daldevel.home.vm.HomeViewModel
import kotlinx.coroutines.flow.catch
import java.util.HashMap

suspend fun HomeViewModel.hotRoomCoroutine() {
    repository.request<List<HotBean>> {
        val param = HashMap<String, String>()
        // Only the first page of up to 50 rooms is requested.
        param["pageNum"] = "1"
        param["pageSize"] = "50"
        // 添加通用参数和签名
        val finalParam = ParamSigner.sign(param)
        // 调用接口
        val response = repository.api.getHotRooms(finalParam)
        ResultHandler.handle(response.code,response.message,{
            emit(response.data)
        },)
    }.catch {
        hotList.postValue(null)
    }.collect {
        hotList.postValue(it)
    }
}

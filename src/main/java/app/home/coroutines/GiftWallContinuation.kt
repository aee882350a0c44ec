/*
 * Loads a user's gift wall for the given type through the repository flow and posts each result to
 * giftWallLiveData, posting null on any error.
 */
package app.home.coroutines

import com.daldevel.home.bean.GiftWallBean
import com.daldevel.home.vm.RoomDetailsVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

//加载礼物墙数据
suspend fun RoomDetailsVM.giftWall(uId: Long, type: Int) {
    repository.request<List<GiftWallBean>> { GiftWallLoader(type, uId, repository).load(this) }.catch {
        //处理 异常或错误
        giftWallLiveData.postValue(null)
    }.collect {
        giftWallLiveData.postValue(it)
    }
}

package app.home.coroutines

import com.daldevel.home.vm.RoomManagerOrBlackVM
import com.daldevel.yangyang.bean.RoomBean
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.flow.catch

/**
 * Only a successful emission shows the toast and posts targetId; failures post nothing.
 */
internal suspend fun joinOrRemoveBlackCoroutine2(roomId: RoomManagerOrBlackVM, targetId:String, roomBean:RoomBean) {
    roomId.repository.request{joinOrRemoveBlackCoroutine(this, targetId, roomBean.roomId, false, roomId.repository)}.catch {
    }.collect {
        ToastUtils2.postToast("移出黑名单成功")
        roomId.lazyLiveDataD.value.postValue(targetId)
    }
}

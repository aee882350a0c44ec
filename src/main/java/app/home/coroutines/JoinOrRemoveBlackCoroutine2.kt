/*
 * Calls joinOrRemoveBlack with false for targetId in roomBean's room; each emitted value toasts
 * success and posts targetId to lazyLiveDataD, while the empty catch ends a failed request
 * silently.
 */
package app.home.coroutines

import com.daldevel.home.vm.RoomManagerOrBlackVM
import com.daldevel.yangyang.bean.RoomBean
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import app.util.click.JsonWrapper

internal suspend fun joinOrRemoveBlackCoroutine2(roomId: RoomManagerOrBlackVM, targetId:String, roomBean:RoomBean) {
    roomId.repository.request<JsonWrapper?>{ emitAll(joinOrRemoveBlack(targetId, roomBean.roomId, false, roomId.repository)) }.catch {
    }.collect {
        ToastUtils2.postToast("移出黑名单成功")
        roomId.lazyLiveDataD.postValue(targetId)
    }
}

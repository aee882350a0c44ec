package app.home.coroutines

import com.daldevel.home.vm.RoomManagerOrBlackVM
import com.daldevel.yangyang.bean.RoomBean
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

private suspend fun RoomManagerOrBlackVM.markChatRoomManager(managerSwitch: String, roomBean: RoomBean) {
    this.repository.request(ChatRoomManagerCoroutine(managerSwitch, roomBean.roomId, 0, repository, null))
            .catch { exception  ->
            }
            .collect {
                ToastUtils2.postToast("移除成功")
                // Observers get back the managerSwitch that was sent, only after the request
                // emits; failures post nothing.
                lazyLiveDataC.postValue(managerSwitch)
            }

}

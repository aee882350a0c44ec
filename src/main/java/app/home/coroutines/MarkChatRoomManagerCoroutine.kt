/*
 * Sends a manager switch change for the given room through the repository and, on success, shows a
 * toast and publishes the switch value.
 */
package app.home.coroutines

import com.daldevel.home.vm.RoomManagerOrBlackVM
import com.daldevel.yangyang.bean.RoomBean
import com.daldevel.yybase.utils.ToastUtils2
import app.util.click.JsonWrapper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun RoomManagerOrBlackVM.markChatRoomManager(managerSwitch: String, roomBean: RoomBean) {
    this.repository.request<JsonWrapper> { chatRoomManagerCoroutine(managerSwitch, roomBean.roomId, 0, repository) }
            .catch { exception  ->
            }
            .collect {
                // Nothing is posted when the request fails, because the catch block is empty.
                ToastUtils2.postToast("移除成功")
                managerChangeLiveData.postValue(managerSwitch)
            }

}

/*
 * Sets or removes a chat-room manager for the given member, and shows a toast only after the
 * request succeeds.
 */
package app.home.coroutines

import app.util.click.JsonWrapper
import com.daldevel.home.vm.HomePartyRoomVM
import com.daldevel.yangyang.bean.RoomBean
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.flow.catch

/**
 * 设置与移除
 *
 * @param setAdmin 非0时是设置管理员，为0的时候是移除管理
 */
suspend fun HomePartyRoomVM.markChatRoomManager(chatRoomId: String, member: RoomBean, setAdmin: Int) {
    repository.request<JsonWrapper> {
        chatRoomManagerCoroutine(chatRoomId, member.roomId, setAdmin, repository)
    }
        .catch { }
        .collect {
            // The message follows setAdmin: any non-zero value, such as 1, reports setting; 0
            // reports removal.
            ToastUtils2.showToast(if (setAdmin != 0) "设置管理员成功" else "移除管理员成功")
        }
}

/*
 * Requests a token for the given room, then checks the current room state before posting the
 * token's access string to the view model's message LiveData. A failed request is routed to the
 * view model's error handler instead.
 */
package app.home.coroutines

import com.daldevel.home.bean.ZegoToken
import com.daldevel.home.vm.MicroRoomVM
import com.daldevel.yangyang.bean.RoomBean
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.flow.catch
import room.features.RoomState

class InitRtcEngineCoroutine(
    private val vm: MicroRoomVM,
    private val bean: RoomBean
) {
    suspend fun invoke() {
        vm.repository.request<ZegoToken> { getZegoToken(vm.repository, bean.roomId) }.catch {
            vm.handleError(Throwable("414"))
        }.collect { token ->
            val room = RoomState.currentRoom
            // Without a current room only a toast is shown, and the view model receives neither
            // token nor error.
            if (room == null) {
                ToastUtils2.postToast("获取房间信息错误")
            } else {
                // Take over the channel of the requested room before using the token
                room.channelId = bean.channelId
                // The channel was just copied in, so an audio channel of zero becomes an error and
                // the token is never posted.
                if (room.audioChannel == 0) {
                    vm.handleError(Throwable("100001100"))
                } else {
                    vm.messageLiveData.postValue(token.accessToken.token)
                }
            }
        }
    }
}

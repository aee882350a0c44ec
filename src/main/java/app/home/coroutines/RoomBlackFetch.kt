/*
 * Runs RoomBlacklistFetcher via repository.request, posting its result to blackListLiveData, or
 * null on failure.
 */
package app.home.coroutines

import com.daldevel.home.socket.IMChatRoomMember
import com.daldevel.home.vm.RoomManagerOrBlackVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

// 拉取房间黑名单并写入 blackList，出错时写入 null
internal suspend fun RoomManagerOrBlackVM.roomBlackFetch(roomId: Long, type: Int) {
    // catch handles only upstream errors, so a failed cast inside collect reaches the caller.
    repository.request<Any> { RoomBlacklistFetcher(this, roomId, type, repository).fetch() }
        .catch { blackListLiveData.postValue(null) }
        .collect { data ->
            @Suppress("UNCHECKED_CAST")
            blackListLiveData.postValue(data as List<IMChatRoomMember>)
        }
}

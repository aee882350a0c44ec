package app.home.coroutines

import com.daldevel.home.vm.RoomManagerOrBlackVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

// 拉取房间黑名单并写入 blackList，出错时写入 null
internal suspend fun RoomManagerOrBlackVM.roomBlackFetch(roomId: Long, type: Int) {
    // A failure posts null instead of throwing, so blackList observers must treat null as a failed
    // fetch.
    repository.request(RoomBlacklistFetcher(type = type, roomId = roomId, repository = repository))
        .catch { blackList.value.postValue(null) }
        .collect { data ->
            blackList.value.postValue(data)
        }
}

package app.home.coroutines

import com.daldevel.home.vm.HomePartyRoomVM

/** 生成调用 [HomePartyRoomVM.kickOutRoom] 的回调。 */
fun HomePartyRoomVM.kickOutRoomAction(id: String): () -> Unit = {
    kickOutRoom(id)
}

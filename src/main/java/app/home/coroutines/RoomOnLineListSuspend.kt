/*
 * Loads a room's online members through FetchRoomMembersFlow and posts to memberListLiveData only
 * those not already seated on a mic, as recorded in RoomState.queueInfos; errors post null.
 */
package app.home.coroutines

import com.daldevel.home.bean.OnlineUserBean
import com.daldevel.home.socket.IMChatRoomMember
import com.daldevel.home.vm.RoomInviteVM
import com.daldevel.yangyang.bean.RoomBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import room.features.RoomState

    internal suspend fun RoomInviteVM.getRoomOnLineList(
        type: Int,
        roomInfo: RoomBean
    ) {
        val flow = repository.request<OnlineUserBean> {
            FetchRoomMembersFlow(type, repository, roomInfo.roomId.toString()).collect(this)
        }
        flow
            .catch {
                memberListLiveData.postValue(null)
            }
            .collect {
                // Stays null when the fetched list is null or empty, so observers get null both on
                // error and for an empty room.
                var onLineMembers:  List<IMChatRoomMember>? = null //在线成员List
                val memberList = it.data

                if (memberList != null && memberList.isNotEmpty()) {
                    // Members already on a mic are left out
                    val accountSet = HashSet<String>()
                    // Entries are read by position with size and valueAt, so every queue entry is
                    // visited whatever its key.
                    val indexInfoArray = RoomState.queueInfos
                    for (i in 0 until indexInfoArray.size()) {
                        val infoTemp =
                            indexInfoArray.valueAt(i)
                        if (infoTemp.mChatRoomMember != null) {
                            // Seated accounts go into a set so each member check below is a hash
                            // lookup instead of a scan of the queue.
                            accountSet.add(infoTemp.mChatRoomMember.account)
                        }
                    }
                    // Example: fetched members A, B, C with B on a mic gives [A, C], in the
                    // fetched order.
                    onLineMembers = memberList.filter {
                        !accountSet.contains(it.account)
                    }

                }
                memberListLiveData.postValue(onLineMembers)

            }
    }

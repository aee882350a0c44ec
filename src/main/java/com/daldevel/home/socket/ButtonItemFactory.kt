/*
 * Builds the labelled DialogAction entries for room seat and member menus. Most factories only
 * wrap a caller-supplied listener under a fixed label, while the seat actions read RoomState and
 * call IMRoomNoticeManager directly, so they depend on RoomState already holding the current room
 * and seat queue.
 */
package com.daldevel.home.socket

import app.core.App
import com.daldevel.yybase.utils.ToastUtils2
import app.dialog.DialogAction
import room.features.RoomState
import com.alibaba.android.arouter.launcher.ARouter

object ButtonItemFactory {
    fun joinBlack(listener: () -> Unit): DialogAction {
        return DialogAction("加入黑名单") {
            listener()
        }
    }

    fun giveGift(listener: () -> Unit): DialogAction {
        return DialogAction("送礼物") {
            listener()
        }
    }

    fun kickOutRoom(listener: () -> Unit): DialogAction {
        return DialogAction("踢出房间") {
            listener()
        }
    }

    /**
     * The label depends on role: 2 gives set super admin, 1 gives set admin, and any other value,
     * for example 0, gives a removal label, which is remove super admin when
     * RoomState.isMicMember(account) is true and remove admin otherwise.
     */
    fun markChatRoomManager(account: String, role: Int, listener: () -> Unit): DialogAction {
        return DialogAction(when (role) {
            2 -> "设置超级管理员"
            1 -> "设置为管理员"
            else -> if (RoomState.isMicMember(account)) "移除超级管理员" else "移除管理员"
        }) {
            listener()
        }
    }

    fun speakOoperate(isSpeak: Boolean, listener: () -> Unit): DialogAction {
        return DialogAction(if (isSpeak) "解麦此座位" else "禁麦此座位") {
            listener()
        }
    }

    fun createUpEmbrace(listener: () -> Unit): DialogAction {
        return DialogAction("抱Ta上麦") {
            listener()
        }
    }

    fun createDownEmbrace(position:Int,uid: String): DialogAction {
        return DialogAction("抱Ta下麦") {
            // Nothing happens unless the account is in the seat queue; uid must parse as a Long,
            // since toLong throws NumberFormatException otherwise. The seat is freed first, then
            // the user is kicked only when a current room exists.
            if (RoomState.isAccountInQueue(uid)) {
                val seat=RoomState.findSeatByUid(uid.toLong())
                IMRoomNoticeManager.downMicro(seat)
                RoomState.currentRoom?.let {
                    IMRoomNoticeManager.kickMicro(uid.toLong(),it.roomId)
                }
            }
        }
    }


    fun createLockMicro(isLock: Boolean, listener: () -> Unit): DialogAction {
        return DialogAction(if (isLock) "解封此座位" else "封锁此座位") {
            listener()
        }
    }

    fun giftCount(account: String): DialogAction {
        return DialogAction("送礼统计") {
        }
    }

    fun crystalDetails(): DialogAction {
        return DialogAction("查看水晶明细") {
            ARouter.getInstance().build("/me/bill").withInt("TYPE", 1).navigation()
        }
    }

    fun viewData(account: String, listener: () -> Unit): DialogAction {
        return DialogAction("查看资料") {
            listener()
        }
    }

    fun crateDownQueue(position:Int): DialogAction {
        return DialogAction("下麦旁听") {
            IMRoomNoticeManager.downMicro(position)
        }
    }

    fun createMessageUpEmbrace(account: String): DialogAction {
        return DialogAction("抱Ta上麦") {
            // first seat without a member, seat key -1 excluded
            val size = RoomState.queueInfos.size()
            // Int.MIN_VALUE is the not-found marker. Example: keys -1, 0, 1 with -1 and 0 empty
            // and 1 taken gives index 0.
            var index = Int.MIN_VALUE
            for (i in 0 until size) {
                val value = RoomState.queueInfos.keyAt(i)
                if (RoomState.queueInfos.valueAt(i).mChatRoomMember == null
                    && value != -1
                ) {
                    index = value
                    break
                }
            }

            // With no free seat a toast is shown and no invite is sent.
            if (index == Int.MIN_VALUE) {
                ToastUtils2.postToast("没有空余位置")
                return@DialogAction
            }

            IMRoomNoticeManager.inviteUpMicro(account.toLong(),index)
        }
    }


    fun createMove(position: Int): DialogAction {
        return DialogAction("移到此座位") {
            // currentRoom!! throws if no room is current; the move is requested for the logged-in
            // user's uid.
            IMRoomNoticeManager.upQueue(position,RoomState.currentRoom!!.roomId.toString(),App.Session.getUserUid())
        }
    }


}

package com.daldevel.home.socket

import com.daldevel.home.bean.RoomEvent
import com.daldevel.yangyang.bean.RoomBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Room events go out on two shared flows: wave effects on their own, everything else on the main
 * one.
 */
object IMRoomNoticeManager  {
    @JvmField
    val TAG: String = IMRoomNoticeManager::class.java.simpleName

    private lateinit var mMutableSharedFlow: MutableSharedFlow<RoomEvent?>
    private lateinit var mMutableSharedFlowOfWave: MutableSharedFlow<RoomEvent?>

    /**
     * Created on first access. With no replay or buffer, an event emitted while nobody collects is
     * lost, and emit waits for every collector.
     */
    val mutableSharedFlow: MutableSharedFlow<RoomEvent?>
        get() {
            if (!this::mMutableSharedFlow.isInitialized) {
                mMutableSharedFlow = MutableSharedFlow()
            }
            return mMutableSharedFlow
        }

    val mutableSharedFlowWave: MutableSharedFlow<RoomEvent?>
        get() {
            // Wave events stay on a separate flow, so collectors of the main flow never see code
            // 13.
            if (!this::mMutableSharedFlowOfWave.isInitialized) {
                mMutableSharedFlowOfWave = MutableSharedFlow()
            }
            return mMutableSharedFlowOfWave
        }

    /**
     * 发送通知socket聊天 消息
     */
    fun noticeReceiverMessage(msg: ChatRoomMessage?) {
        // Each notice starts its own coroutine so callers never suspend. Two notices sent back to
        // back may reach collectors in either order.
        GlobalScope.launch {
            mutableSharedFlow.emit(
                 RoomEvent().setEvent(888)
                    .setChatRoomMessage(msg)
            )
        }
    }

    /**
     * 发送房间信息更新
     */
    fun noticeRoomInfoUpdate(roomBean: RoomBean?) {
        GlobalScope.launch {
            mutableSharedFlow.emit(RoomEvent().setEvent(10).setRoomBean(roomBean))
        }
    }

    /**
     * 麦位上下麦位通知
     */
    fun noticeUpMic(position: Int, oldPosition: Int, account: String?) {
        GlobalScope.launch {
            mutableSharedFlow.emit(
                RoomEvent().setEvent(9)
                    .setMicPosition(position)
                    .setOldMicPosition(oldPosition)
                    .setAccount(account)
            )
        }
    }

    /**
     * 麦位发言动效通知
     *
     * @param micPosition 麦位
     */
    fun noticeWave(micPosition: Int) {
        GlobalScope.launch {
            mutableSharedFlowWave.emit(
                RoomEvent().setEvent(13)
                    .setMicPosition(micPosition)
            )
        }
    }

    /**
     * 房间成员上下线通知
     *
     * @param isMemberIn   加入（true）退出（false）
     * @param account      账号
     */
    fun noticeRoomMemberChange(
        roomEvent: RoomEvent, isMemberIn: Boolean, account: String?
    ) {
        // Collectors tell join from leave by the code: 34 for join, 35 for leave.
        GlobalScope.launch {
            mutableSharedFlow.emit(
                roomEvent.setEvent(if (isMemberIn) 34 else 35)
                    .setAccount(account)
            )
        }
    }

    /**
     * 通知麦位头像图片更新
     */
    fun noticeUpdateHeadUrl(position: Int) {
        GlobalScope.launch {
            mutableSharedFlow.emit(RoomEvent().setEvent(50).setMicPosition(position))
        }
    }

    /**
     * 通知房间麦位视图更新
     */
    fun noticeUpdateMicroView() {
        GlobalScope.launch {
            mutableSharedFlow.emit(RoomEvent().setEvent(51))
        }
    }

    /**
     * 通知PK事件
     */
    fun noticePK(second: Int, attachment: ChatRoomMessage) {
        GlobalScope.launch {
            mutableSharedFlow.emit(
                RoomEvent().setEvent(58)
                    .setSecond(second)
                    .setChatRoomMessage(attachment)
            )
        }
    }

    /**
     * 通知超管变更
     */
    fun noticeSuperManagerChange(
        isAdd: Boolean, account: String?
    ) {
        GlobalScope.launch {
            mutableSharedFlow.emit(
                RoomEvent().setEvent(if (isAdd) 1010 else 1020)
                    .setAccount(account)
            )
        }
    }
}

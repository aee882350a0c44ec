/*
 * Groups home and room network actions in one class. Every public method except joinOrRemoveBlack
 * goes through BaseRepository.request and returns the resulting Flow. Tasks receive this
 * repository so they can reach api, which must be assigned before any of them runs.
 */
package app.home.coroutines

import app.api.ApiService
import app.util.click.JsonWrapper
import base.BaseRepository
import com.daldevel.home.message.PKAttachment
import com.daldevel.yangyang.bean.UserBean
import kotlinx.coroutines.flow.Flow

class HomeRepository : BaseRepository() {
    /**
     * Must be assigned before a task reads it; an unassigned read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api: ApiService

    fun requestUserInfo(userId: Long): Flow<UserBean> =
        request(GetUserInfoCoroutine(userId, this))

    /**
     * Passes -1 as the integer argument that roomUpdate fills from publicChatSwitch.
     */
    fun requestWithParams(
        label: String?,
        playInfo: String?,
        tagId: String?,
        title: String?,
        roomPwd: String?,
        backPic: String?
    ): Flow<JsonWrapper> =
        request { RoomUpdateCoroutine(label, roomPwd, playInfo, tagId, title, backPic, -1, this@HomeRepository).emitTo(this) }

    /** 固定房主位开关 */
    fun operateSeat(roomFixHolderSwitch: Int): Flow<Unit> =
        request { RoomFixHolderSwitchTask(roomFixHolderSwitch, this@HomeRepository).run() }

    /** 清空公屏 */
    fun clearRoomMessage(roomId: String): Flow<String> =
        request { clearRoomMessageCoroutine(this, roomId, this@HomeRepository) }

    /** 魅力值开关 */
    fun enableEharm(enableCharm: Int, roomId: String): Flow<Unit> =
        request { EnableCharmCoroutine(roomId, enableCharm, this@HomeRepository)() }

    fun getPKInfo(roomId: Long): Flow<PKAttachment.PKAttBean> =
        request { PkInfoCoroutine(roomId, this@HomeRepository).emitTo(this) }

    /**
     * The package-qualified name is needed because an unqualified call would resolve to this
     * member and recurse. The result is returned directly, without request.
     */
    fun joinOrRemoveBlack(account: String, roomId: Long, isAdd: Boolean): Flow<JsonWrapper?> =
        app.home.coroutines.joinOrRemoveBlack(account, roomId, isAdd, this)

    fun kickOutRoom(roomId: Long, account: String): Flow<JsonWrapper> =
        request { KickOutRoomCoroutine(roomId, account, this@HomeRepository).emitTo(this) }

    /** 麦位禁麦/开麦 */
    fun speakOperate(position: Int, open: Boolean, roomUid: String): Flow<Unit> =
        request { speakOperateFetch(open, position, roomUid) }

    /** 锁麦/解锁 */
    fun lockMic(position: Int, lock: Boolean, roomUid: String): Flow<Unit> =
        request { LockMicroOperate(lock, position, roomUid, this@HomeRepository) }

    /**
     * Arguments go to RoomUpdateCoroutine in this order, with publicChatSwitch last before the
     * repository.
     */
    fun roomUpdate(
        playInfo: String?,
        tagId: String?,
        title: String?,
        roomPwd: String?,
        backPic: String?,
        roomTips: String?,
        publicChatSwitch: Int
    ): Flow<JsonWrapper> =
        request { RoomUpdateCoroutine(playInfo, tagId, title, roomPwd, backPic, roomTips, publicChatSwitch, this@HomeRepository).emitTo(this) }
}

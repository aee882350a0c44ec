/*
 * Holds the current room's mutable state in one process-wide object: the room bean, member lists,
 * seats keyed by index, charm info by account, and flags. Members are matched by their
 * getAccount() strings, and user ids are compared after toString(), so uid 1024 matches account
 * "1024". The query methods only read these collections. reset clears them and releases the room
 * notice and Zego audio managers. Apart from comeQueue, the collections are plain ArrayList,
 * HashMap and SparseArray.
 */
package room.features

import android.graphics.Point
import android.util.SparseArray
import app.core.App
import com.daldevel.home.bean.HatMicroBean
import com.daldevel.home.bean.RoomCharmInfo
import com.daldevel.home.bean.RoomMemberComeInfo
import com.daldevel.home.bean.RoomQueueInfo
import com.daldevel.home.manager.zego.ZegoAudioRoomManager
import com.daldevel.home.socket.IMChatRoomMember
import com.daldevel.home.socket.IMRoomNoticeManager
import com.daldevel.yangyang.bean.RoomBean
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Singleton holder for the current room's mutable state.
 */
object RoomState {

    /** Currently active room bean. */
    @Volatile
    var currentRoom: RoomBean? = null

    /**
     * reset sets this to null.
     */
    var owner: IMChatRoomMember? = null

    /** Members online in the room. */
    var onlineMembers: MutableList<IMChatRoomMember> = ArrayList()

    /** Members currently on a mic seat. */
    val micMembers = ArrayList<IMChatRoomMember>()

    /** Seat index -> queue info. */
    val queueInfos = SparseArray<RoomQueueInfo>(9)

    /** Member account -> charm info. */
    val charmInfos = HashMap<String, RoomCharmInfo>()

    /** Seat index -> position. */
    var positions = SparseArray<Point>()

    /** Queue of member-come infos. */
    val comeQueue = ConcurrentLinkedQueue<RoomMemberComeInfo>()

    /**
     * reset returns this to false, along with muted and recording.
     */
    var active = false

    /**
     * reset returns this to 0.
     */
    var lastTime = 0L

    /**
     * reset returns this to 0 together with lastTime.
     */
    var roomTimestamp = 0L

    @JvmField var muted = false

    var recording = false

    /** Hat configuration. */
    var hatMicro: HatMicroBean? = null

    /** Whether a mic PK is running in the room; the function menu's PK entry then offers to cancel it. */
    var isPkOpen = false

    /**
     * -1 is the value that reset restores.
     */
    var currentIndex = -1

    // region member queries

    fun addOnlineMember(member: IMChatRoomMember?) {
        // Null members are ignored and an account already present is not added again, so the list
        // keeps one entry per account.
        if (member == null) return
        val existing = onlineMembers.firstOrNull { it.getAccount() == member.getAccount() }
        if (existing != null) return
        onlineMembers.add(member)
    }

    fun addMicMember(member: IMChatRoomMember?) {
        if (member == null) return
        val existing = micMembers.firstOrNull { it.getAccount() == member.getAccount() }
        if (existing != null) return
        micMembers.add(member)
    }

    /**
     * Scans seats in key order and returns the first key whose member's account equals the uid as
     * text; Int.MIN_VALUE means no seat matched.
     */
    fun findSeatByUid(uid: Long): Int {
        for (i in 0 until queueInfos.size()) {
            val key = queueInfos.keyAt(i)
            val info = queueInfos.valueAt(i)
            val member = info.mChatRoomMember
            if (member?.getAccount() == uid.toString()) {
                return key
            }
        }
        return Int.MIN_VALUE
    }

    fun findQueueInfoByAccount(account: String?): RoomQueueInfo? {
        for (i in 0 until queueInfos.size()) {
            val info = queueInfos.valueAt(i)
            val key = queueInfos.keyAt(i)
            val criteria = info?.mChatRoomMember?.getAccount()
            // A null account also matches, and then the first seat whose member or member account
            // is null is returned.
            if (criteria == account) {
                return queueInfos.valueAt(i)
            }
        }
        return null
    }

    fun getQueueInfo(seat: Int): RoomQueueInfo? {
        // The bound compares seat with the number of stored entries, not with the largest key.
        // With 9 entries, seat 10 returns null without a lookup; an absent key also gives null.
        return if (seat > queueInfos.size()) null else queueInfos.get(seat)
    }

    fun isCharmOpen(): Boolean {
        currentRoom?.let { room ->
            val charmOpen = room.charmOpen
            // Only charmOpen equal to 1 counts, and having no current room gives false.
            if (charmOpen == 1) {
                return true
            }
        }
        return false
    }

    fun isAccountInQueue(account: String?): Boolean {
        // Null or empty accounts never match, so empty seats cannot be found this way.
        if (account == null || account.isEmpty()) return false
        for (i in 0 until queueInfos.size()) {
            queueInfos.keyAt(i)
            val member = queueInfos.valueAt(i).mChatRoomMember
            if (member != null) {
                val match = member.getAccount()
                if (match == account) {
                    return true
                }
            }
        }
        return false
    }

    fun isSelfAccount(account: String?): Boolean {
        val selfUid = App.Session.getUserUid()
        return account == selfUid.toString()
    }

    fun isOnlineMember(account: String?): Boolean {
        return onlineMembers.any { it.getAccount() == account }
    }

    fun isSelfOnline(): Boolean {
        val selfUid = App.Session.getUserUid()
        return isOnlineMember(selfUid.toString())
    }

    fun isRoomOwner(): Boolean {
        currentRoom?.let { room ->
            val roomUid = room.uid
            val currentUid = App.Session.getUserUid()
            // The room owner is decided by comparing the room's uid with the session uid, not by
            // the owner field.
            if (roomUid == currentUid) {
                return true
            }
        }
        return false
    }

    fun isRoomOwnerAccount(account: String?): Boolean {
        val uid = currentRoom?.uid
        return uid.toString() == account
    }

    fun isMicMember(account: String?): Boolean {
        return micMembers.any { it.getAccount() == account }
    }

    fun isSelfOnMic(): Boolean {
        val selfUid = App.Session.getUserUid()
        return isMicMember(selfUid.toString())
    }

    // endregion

    fun reset() {
        // Clears members, seats, charm data and flags first, then the notice manager and the audio
        // room.
        owner = null
        onlineMembers.clear()
        micMembers.clear()
        queueInfos.clear()
        charmInfos.clear()
        comeQueue.clear()
        muted = false
        recording = false
        active = false
        lastTime = 0L
        currentIndex = -1
        roomTimestamp = 0L
        currentRoom = null
        hatMicro = null
        isPkOpen = false
        IMRoomNoticeManager.clear()
        ZegoAudioRoomManager.release()
    }

    fun resetCharm(account: String) {
        // Only a non-empty map gets the entry. A reset account then holds charm 0 with both flags
        // false; on an empty map nothing is added.
        if (charmInfos.isNotEmpty()) {
            charmInfos.put(account, RoomCharmInfo(0, false, false))
        }
    }
}

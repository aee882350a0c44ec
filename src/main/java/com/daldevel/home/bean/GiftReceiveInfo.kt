package com.daldevel.home.bean

import com.daldevel.home.message.LevelAttachment

/**
 * 收到的礼物: the answer of /gift/sendV3 and the gift payload of the room's gift messages, also
 * built locally for each flight and effect that GiftView plays.
 */
class GiftReceiveInfo {
    var uid: Long = 0
    var nick: String? = null
    var avatar: String? = null
    var targetUid: Long = 0
    var targetUids: List<Long>? = null
    var targetNick: String? = null
    var giftId: Int = 0
    var giftNum: Int = 0
    var giftName: String? = null
    var giftUrl: String? = null
    var vggUrl: String? = null
    var url: String? = null
    var carSvgaUrl: String? = null
    var giftBean: GiftBean? = null
    var roomId: String? = null
    var personCount: Int = 0
    var hasEffect: Boolean = false
    var hasPrivilegeCard: Boolean = false
    var isHoujian: Boolean = false

    var joinRoomGift: Boolean = false
    val isJoinRoomGift: Boolean get() = joinRoomGift

    var emperor: Boolean = false
    val isEmperor: Boolean get() = emperor
    var emperorMin: Boolean = false
    val isEmperorMin: Boolean get() = emperorMin

    var sendUid: Long = 0
    var sendNick: String? = null
    var sendAvatar: String? = null
    var sendConcealedEntry: Int = 0
    var sendConcealedRankIndex: String? = null
    var recvUid: Long = 0
    var recvNick: String? = null
    var recvAvatar: String? = null
    var recvConcealedEntry: Int = 0
    var recvConcealedRankIndex: String? = null
    var giftSendTime: Long = 0
    var levelBean: LevelAttachment.LevelBean? = null
    /** The rocket notice (165): the room it happens in (the owner's uid), whether others may follow into it, the receiver. */
    var room_uid: Long = 0
    var followEnterRoomStatus: Int = 0
    var receiveNick: String? = null
}

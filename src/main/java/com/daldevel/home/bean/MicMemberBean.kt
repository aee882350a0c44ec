/*
 * Holds one microphone-seat occupant for display: account id, nick, avatar, seat position, and
 * selection and owner flags.
 */
package com.daldevel.home.bean

class MicMemberBean(
    account: Long,
    nick: String,
    avatar: String,
    micpos: Int,
    concealedEntry: Int = 0,
    concealedRankIndex: String? = ""
) {
    /**
     * 云信IM账号
     */
    var uid: Long = 0

    /**
     * 麦序位置
     */
    var micPosition // 麦序位置
            : Int
    var isSelect = false
    var isRoomOwnner = false
    var nick: String?

    /*特殊身份，特殊勋章*/
    var concealedEntry = concealedEntry // 类型 1为hide 2为hourchart
    var concealedRankIndex: String? = concealedRankIndex // 排名

    /**
     * 头像
     */
    var avatar: String?

    init {
        // Constructor arguments are copied into mutable properties here, so nick and avatar arrive
        // non-null but may later be set to null.
        uid = account
        this.nick = nick
        this.avatar = avatar
        micPosition = micpos
    }

}

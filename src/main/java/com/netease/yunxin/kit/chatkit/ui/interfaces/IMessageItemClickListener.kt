package com.netease.yunxin.kit.chatkit.ui.interfaces

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean

/**
 * The app's changed copy of the kit's message click listener: the system cards' buttons (sign-up,
 * break and union invite answers, the sign-up's applicant, the invite-anchor card).
 */
interface IMessageItemClickListener {
    fun onUnionCheck(message: ChatMessageBean?)

    fun onUnionJoin(message: ChatMessageBean?, agree: Boolean)

    fun onUnionInvite(message: ChatMessageBean?, agree: Boolean)

    fun onInviteAnchor(familyId: String, inviteId: String, isSender: Boolean)
}

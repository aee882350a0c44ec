/*
 * Builds the entries a party room offers for a given role and turns each entry into a display bean
 * with an icon and a title. getPartyRoomFunction chooses which entries appear and in what order.
 * For toggle entries, it picks the enum that matches the current state, reading the
 * ZegoAudioRoomManager flags, RoomState and its switch arguments at call time. getFunctionBean
 * then maps one enum to its icon and title. The methods keep no state of their own, so results go
 * stale when those flags change and must be rebuilt.
 */
package com.daldevel.home.bean

import com.daldevel.home.R
import com.daldevel.home.manager.zego.ZegoAudioRoomManager
import room.features.RoomState

class RoomFunctionModel {
    /**
     * The array length and order depend on roleType. 0 gives 9 entries, 1 and 2 give 8, and any
     * other value gives 4. Every slot is assigned in each branch, so no element is actually null
     * despite the nullable element type.
     */
    fun getPartyRoomFunction(
        roleType: Int,
        publicChatSwitch: Int,
        roomFixHolderSwitch: Int
    ): Array<RoomFunctionEnum?> {

        return when (roleType) {
            0 -> arrayOfNulls<RoomFunctionEnum>(9).apply {
                this[0] = RoomFunctionEnum.ROOM_SETTING
                // The slot holds the state read now. For example, isRemoteMute true yields
                // ROOM_MUTE_NO, which getFunctionBean titles "已静音".
                this[1] =
                    if (ZegoAudioRoomManager.isRemoteMute) RoomFunctionEnum.ROOM_MUTE_NO else RoomFunctionEnum.ROOM_MUTE
                this[2] = RoomFunctionEnum.ROOM_TONE_TUNING
                this[3] = RoomFunctionEnum.ROOM_CHARM_CLEAR
                this[4] = RoomFunctionEnum.ROOM_REPORT
                this[5] =
                    if (ZegoAudioRoomManager.isEffect) RoomFunctionEnum.ROOM_GIFT_OPEN else RoomFunctionEnum.ROOM_GIFT_CLOSE
                // A publicChatSwitch of 0 means public chat is open. Any other value, including
                // unexpected ones, maps to ROOM_PUBLIC_CLOSE.
                this[6] =
                    if (publicChatSwitch == 0) RoomFunctionEnum.ROOM_PUBLIC_OPEN else RoomFunctionEnum.ROOM_PUBLIC_CLOSE
                this[7] =
                    if (!RoomState.isCharmOpen()) RoomFunctionEnum.ROOM_CHARM_CLOSE else RoomFunctionEnum.ROOM_CHARM_OPEN
                // Only roleType 0 gets this slot. roomFixHolderSwitch must be exactly 1 for OPEN,
                // so 0 or any other value gives CLOSE.
                this[8] =
                    if (roomFixHolderSwitch == 1) RoomFunctionEnum.ROOM_FIXHOLDER_OPEN else RoomFunctionEnum.ROOM_FIXHOLDER_CLOSE
            }
            1 -> arrayOfNulls<RoomFunctionEnum>(8).apply {
                this[0] = RoomFunctionEnum.ROOM_SETTING
                this[1] =
                    if (ZegoAudioRoomManager.isRemoteMute) RoomFunctionEnum.ROOM_MUTE_NO else RoomFunctionEnum.ROOM_MUTE
                this[2] = RoomFunctionEnum.ROOM_TONE_TUNING
                this[3] = RoomFunctionEnum.ROOM_CHARM_CLEAR
                this[4] = RoomFunctionEnum.ROOM_REPORT
                // The condition is written negated, but it picks the same result as the other
                // branches: GIFT_OPEN when isEffect is true.
                this[5] =
                    if (!ZegoAudioRoomManager.isEffect) RoomFunctionEnum.ROOM_GIFT_CLOSE else RoomFunctionEnum.ROOM_GIFT_OPEN
                this[6] =
                    if (publicChatSwitch == 0) RoomFunctionEnum.ROOM_PUBLIC_OPEN else RoomFunctionEnum.ROOM_PUBLIC_CLOSE
                this[7] =
                    if (!RoomState.isCharmOpen()) RoomFunctionEnum.ROOM_CHARM_CLOSE else RoomFunctionEnum.ROOM_CHARM_OPEN

            }
            2 -> arrayOfNulls<RoomFunctionEnum>(8).apply {
                this[0] = RoomFunctionEnum.ROOM_SETTING
                this[1] =
                    if (ZegoAudioRoomManager.isRemoteMute) RoomFunctionEnum.ROOM_MUTE_NO else RoomFunctionEnum.ROOM_MUTE
                this[2] = RoomFunctionEnum.ROOM_TONE_TUNING
                this[3] = RoomFunctionEnum.ROOM_CHARM_CLEAR
                this[4] = RoomFunctionEnum.ROOM_REPORT
                this[5] =
                    if (ZegoAudioRoomManager.isEffect) RoomFunctionEnum.ROOM_GIFT_OPEN else RoomFunctionEnum.ROOM_GIFT_CLOSE
                this[6] =
                    if (publicChatSwitch == 0) RoomFunctionEnum.ROOM_PUBLIC_OPEN else RoomFunctionEnum.ROOM_PUBLIC_CLOSE
                this[7] =
                    if (!RoomState.isCharmOpen()) RoomFunctionEnum.ROOM_CHARM_CLOSE else RoomFunctionEnum.ROOM_CHARM_OPEN
            }
            else -> arrayOfNulls<RoomFunctionEnum>(4).apply {
                // This is the fallback for any other roleType. There is no setting, charm or
                // public-chat entry, and the indices shift, so mute is first and report is third.
                this[0] =
                    if (ZegoAudioRoomManager.isRemoteMute) RoomFunctionEnum.ROOM_MUTE_NO else RoomFunctionEnum.ROOM_MUTE
                this[1] = RoomFunctionEnum.ROOM_TONE_TUNING
                this[2] = RoomFunctionEnum.ROOM_REPORT
                this[3] =
                    if (ZegoAudioRoomManager.isEffect) RoomFunctionEnum.ROOM_GIFT_OPEN else RoomFunctionEnum.ROOM_GIFT_CLOSE
            }
        }
    }

    /**
     * Creates a new bean per call and copies publicChatSwitch through unchanged. functionType is
     * set only for a non-null type; otherwise it keeps the bean's default. Toggle entries are
     * titled with the opposite action; for example, ROOM_PUBLIC_OPEN gets "关闭公屏", which closes the
     * public screen.
     */
    fun getFunctionBean(publicChatSwitch: Int, type: RoomFunctionEnum?): RoomFunctionBean {
        return RoomFunctionBean().apply {
            this.publicChatSwitch = publicChatSwitch
            type?.let {
                functionType = it
            }
            when (type) {
                RoomFunctionEnum.ROOM_PUBLIC_OPEN -> {
                    imgRes = R.mipmap.sy_ic_room_dg_more_public_screen_two
                    title = "关闭公屏"
                }
                RoomFunctionEnum.ROOM_PUBLIC_CLOSE -> {
                    imgRes = R.mipmap.sy_ic_room_dg_more_public_screen_two
                    title = "开启公屏"
                }
                RoomFunctionEnum.ROOM_GIFT_OPEN -> {
                    imgRes = R.mipmap.sy_ic_room_dg_more_gift_two
                    title = "关闭特效"
                }
                RoomFunctionEnum.ROOM_GIFT_CLOSE -> {
                    imgRes = R.mipmap.sy_ic_room_dg_more_gift_two
                    title = "开启特效"
                }
                RoomFunctionEnum.ROOM_CHARM_OPEN -> {
                    imgRes = R.mipmap.sy_ic_room_dg_more_charm_two
                    title = "关闭魅力值"
                }
                RoomFunctionEnum.ROOM_CHARM_CLOSE -> {
                    imgRes = R.mipmap.sy_ic_room_dg_more_charm_two
                    title = "开启魅力值"
                }
                RoomFunctionEnum.ROOM_CHARM_CLEAR -> {
                    imgRes = R.mipmap.sy_ic_room_dg_more_charm_clean
                    title = "清空魅力值"
                }
                RoomFunctionEnum.ROOM_SETTING -> {
                    imgRes = R.mipmap.sy_ic_room_dg_more_room_setting
                    title = "房间管理"
                }
                RoomFunctionEnum.ROOM_REPORT -> {
                    imgRes = R.mipmap.sy_ic_room_dg_more_operate_report
                    title = "举报"
                }
                RoomFunctionEnum.ROOM_PK -> {
                    // The PK icon follows RoomState.isPkOpen at call time, while the title stays
                    // "PK" in both states.
                    imgRes = if (RoomState.isPkOpen) R.mipmap.sy_ic_room_dg_more_operate_pk_cancel else R.mipmap.sy_ic_room_dg_more_operate_pk
                    title = "PK"
                }
                RoomFunctionEnum.ROOM_CLEAR_PUBLIC -> {
                    imgRes = R.mipmap.ic_room_clear_public
                    title = "清空公屏"
                }
                RoomFunctionEnum.ROOM_TONE_TUNING -> {
                    imgRes = R.mipmap.ic_room_gift_tone_tuning
                    title = "调音"
                }
                RoomFunctionEnum.ROOM_MUTE -> {
                    imgRes = R.mipmap.ic_room_gift_mute
                    title = "静音"
                }
                RoomFunctionEnum.ROOM_MUTE_NO -> {
                    imgRes = R.mipmap.ic_room_menu_mute_no
                    title = "已静音"
                }
                // Both fixed-holder states share one icon and one title, so they differ only by
                // functionType.
                RoomFunctionEnum.ROOM_FIXHOLDER_OPEN, RoomFunctionEnum.ROOM_FIXHOLDER_CLOSE -> {
                    imgRes = R.mipmap.ic_fj_gj_icon_gdfz
                    title = "固定房主位"
                }
                else -> {
                    // A null type, and any enum value not matched above, ends here with the quit
                    // icon and the title "退出".
                    imgRes = R.mipmap.sy_ic_room_dg_more_quit_room
                    title = "退出"
                }
            }
        }
    }
}

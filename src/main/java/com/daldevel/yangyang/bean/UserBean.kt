package com.daldevel.yangyang.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 用户信息 (/user/v3/get, /user/update). The edit screens fill a new UserBean with only the changed
 * fields and send those.
 */
@Parcelize
data class UserBean(
    var uid: Long = 0,
    var nick: String? = null,
    var avatar: String? = null,
    var erbanNo: Long = 0,
    // 靓号等级
    var prettyErbanNoLevel: Int = 0,
    var phone: String? = null,
    // 1 男 2 女
    var gender: Int = 0,
    // 生日 (ms); birthStr is the yyyy-MM-dd form sent on update
    var birth: Long = 0,
    var birthStr: String? = null,
    var height: String? = null,
    var weight: String? = null,
    var userDesc: String? = null,
    // "gif" for an animated avatar
    var suffix: String? = null,
    var beInvitationCode: String? = null,
    var followNum: Int = 0,
    var fansNum: Int = 0,
    var goldNum: Double = 0.0,
    // 实名认证, 1 = verified
    var nameAuth: Int = 0,
    // 0 both badges, 1 wealth only, 2 charm only
    var levelWearType: Int = 0,
    var levelExper: LevelPicBean? = null,
    var levelCharm: LevelPicBean? = null,
    var userNameplate: UserNameplateBean? = null,
    var userFansTeamIcon: FansHZBean? = null,
    var headwearUrl: String? = null,
    // true: headwearUrl is an SVGA animation
    var dynamicHeader: Boolean = false,
    var nobility: NobilityBean? = null,
    var userBg: UserBgBean? = null,
    var privatePhoto: List<UserPhoto>? = null,
    /** 1: others may not follow this user into a room. */
    var followEnterRoomStatus: Int = 0,
    /** The remark the signed-in user gave this user. */
    var userLikeRemark: String? = null
) : Parcelable

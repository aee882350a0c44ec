package com.daldevel.me.bean

import com.daldevel.yangyang.bean.BaseAdapterBean

/**
 * 关注列表项. isInRoom 1 means the user is in a room now.
 */
data class AttentionBean(
    val uid: Long = 0,
    val nick: String? = null,
    val avatar: String? = null,
    val gender: Int = 0,
    val erbanNo: Long = 0,
    val prettyErbanNoLevel: Int = 0,
    val isInRoom: Int = 0
) : BaseAdapterBean()

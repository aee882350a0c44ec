package com.netease.yunxin.kit.im.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Desc: 家族联盟
 */
@Parcelize
class UnionBean(
    /**
     * Every field is nullable and defaults to null, so callers must handle absent values.
     */
    val uid: Long? = null,
    val desc: String? = null,
    val recordId: Long? = null
) : Parcelable

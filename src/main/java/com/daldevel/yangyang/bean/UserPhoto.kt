package com.daldevel.yangyang.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 用户相册照片: pid identifies it for /photo/delPhoto.
 */
@Parcelize
data class UserPhoto(
    val photoUrl: String? = null,
    val pid: Long = 0
) : Parcelable

/*
 * Immutable record of one entry's id, name, pictures, money, sort and status fields, made
 * Parcelable by Parcelize from the constructor properties.
 */
package com.daldevel.yangyang.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FloatScreenUserBean(val createTime: Long, val effectiveDay: Int, val hasGifPic: Boolean, val hasVggPic: Boolean, val id: Int, val isPurse: Int, val money: Int,
                                        val name: String, val pic: String, val sort: Int, val status: Int, val type: Int, val vggPic: String) : Parcelable {
}

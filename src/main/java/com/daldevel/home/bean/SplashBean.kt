/*
 * Describes a launch image entry with an id, creation time, status and type codes, a link url and
 * an image address, all read-only with default values. Parcelling writes one int, and CREATOR
 * reads it back and returns a default-constructed SplashBean.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

/**
 * @Description 启动图
 */
class SplashBean : Parcelable {
    // 标识ID
    val id: Int = 0
    // 创建时间
    val createTime: Long = 0
    val status: Int = 0
    val type: Int = 0
    // 跳转链接
    val url: String? = null
    // 图片地址
    val image: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Creator<SplashBean> {
        override fun createFromParcel(parcel: Parcel): SplashBean {
            parcel.readInt()
            return SplashBean()
        }

        override fun newArray(size: Int): Array<SplashBean?> {
            return arrayOfNulls(size)
        }
    }

}

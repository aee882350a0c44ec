/*
 * Holds data received at app startup and passes it between Android components as a Parcelable.
 * writeToParcel writes eight fields in a fixed order, and the Parcel constructor reads them back
 * in that same order. Adding, removing or reordering a field therefore means changing both places
 * together. CREATOR hands unparcelling to that constructor.
 */
package com.daldevel.yangyang.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 应用启动时数据
 */
class InitBean() : Parcelable {

    var faceJson: FaceJsonBean? = null
    var yy_showPK: Int = 0
    var yy_showRoomsPK: Int = 0
    var yy_showGroupPK: Int = 0

    //视频首页顶部图
    var pageTopImage: String? = null

    //视频首页顶部导航图标
    var homePageHeadUrl: String? = null

    /**
     * 数字人聊天 - 属于互动专区
     */
    var interactionUid: Long = 0

    /**
     * OSS 资源地址
     */
    var ossUrl: String? = null

    constructor(parcel: Parcel) : this() {
        // Passes FaceJsonBean's class loader so the nested parcelable can be rebuilt; a null
        // faceJson written by writeParcelable reads back as null.
        faceJson = parcel.readParcelable(FaceJsonBean::class.java.classLoader)
        yy_showPK = parcel.readInt()
        yy_showRoomsPK = parcel.readInt()
        yy_showGroupPK = parcel.readInt()
        pageTopImage = parcel.readString()
        homePageHeadUrl = parcel.readString()
        // Read as a long to match writeLong in writeToParcel; a mismatched width would shift every
        // read that follows.
        interactionUid = parcel.readLong()
        ossUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(faceJson, flags)
        parcel.writeInt(yy_showPK)
        parcel.writeInt(yy_showRoomsPK)
        parcel.writeInt(yy_showGroupPK)
        parcel.writeString(pageTopImage)
        parcel.writeString(homePageHeadUrl)
        parcel.writeLong(interactionUid)
        parcel.writeString(ossUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InitBean> {
        override fun createFromParcel(parcel: Parcel): InitBean {
            return InitBean(parcel)
        }

        override fun newArray(size: Int): Array<InitBean?> {
            return arrayOfNulls(size)
        }
    }


}

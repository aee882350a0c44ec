/*
 * Holds twelve mutable fields and copies them to and from an Android Parcel. A Parcel stores no
 * field names, so writeToParcel and CREATOR.createFromParcel must handle the same fields in the
 * same order and with the same types. Adding, removing or reordering a field means changing both
 * methods together. dataToInt is a separate helper that does not touch the fields.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable

class PackageGifBean() : Parcelable {

    var gold = 0

    //兑换排行
    var topExchangeId = -1


    var confName: String? = ""
    var createTime: String? = ""
    var updateTime: String? = ""


    var pic: String? = ""
    var id: String? = ""
    var name: String? = ""
    var nick: String? = ""

    var erbanNo: String? = ""

    var num = 0

    var uid: String? = ""


    /**
     * Returns 0 for null, empty or non-numeric input. For example, "12" gives 12, while "12a" and
     * "" give 0. Values outside the Int range also make toIntOrNull return null, which becomes 0.
     */
    fun dataToInt(data: String?): Int {
        return if (data.isNullOrEmpty()) {
            0
        } else {
            data.toIntOrNull() ?: 0
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PackageGifBean> {
            override fun createFromParcel(parcel: Parcel): PackageGifBean {
                return PackageGifBean().apply {
                    // The read order is int, int, eight strings from confName to erbanNo, then num
                    // and uid, which mirrors writeToParcel exactly.
                    gold = parcel.readInt()
                    topExchangeId = parcel.readInt()
                    confName = parcel.readString()
                    createTime = parcel.readString()
                    updateTime = parcel.readString()
                    pic = parcel.readString()
                    id = parcel.readString()
                    name = parcel.readString()
                    nick = parcel.readString()
                    erbanNo = parcel.readString()
                    num = parcel.readInt()
                    // readString can return null, and these nullable properties accept it.
                    uid = parcel.readString()
                }
            }

            override fun newArray(size: Int): Array<PackageGifBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings may be null here, since writeString accepts null and the readers take String?.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gold)
        parcel.writeInt(topExchangeId)
        parcel.writeString(confName)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        parcel.writeString(pic)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(nick)
        parcel.writeString(erbanNo)
        parcel.writeInt(num)
        parcel.writeString(uid)
    }


}

/*
 * Carries two lists of level items, list_low and list, through an Android Parcel by writing each
 * list by hand. The outer writer puts each list's size first and then lets every item write its
 * own fields. The outer creator reads the two lists back in that same order. The nested item class
 * writes id, level name, min and max need, and image in a fixed order that its creator reads back
 * exactly, so any change to one side's order must be made on the other too.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable

data class HatMicroBean(
    val list_low: List<HatMicroItemBean>,
    val list: List<HatMicroItemBean>
) : Parcelable {

    // Each list is written as its size followed by the items without null markers
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list_low.size)
        for (item in list_low) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HatMicroBean> {
        override fun createFromParcel(parcel: Parcel): HatMicroBean {
            // The low list is read first because writeToParcel writes it first; a count of 0 gives
            // an empty list, and the count also presizes the ArrayList.
            val lowCount = parcel.readInt()
            val lowItems = ArrayList<HatMicroItemBean>(lowCount)
            repeat(lowCount) {
                lowItems.add(HatMicroItemBean.CREATOR.createFromParcel(parcel))
            }
            val count = parcel.readInt()
            val items = ArrayList<HatMicroItemBean>(count)
            repeat(count) {
                items.add(HatMicroItemBean.CREATOR.createFromParcel(parcel))
            }
            return HatMicroBean(lowItems, items)
        }

        override fun newArray(size: Int): Array<HatMicroBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * needMin defaults to 0 only when the item is built in code; parcelled items always get the
     * value that was written.
     */
    data class HatMicroItemBean(
        val id: Int,
        val levelName: String?,
        val needMin: Long = 0,
        val needMax: Long,
        val image: String?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(levelName)
            parcel.writeLong(needMin)
            parcel.writeLong(needMax)
            parcel.writeString(image)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HatMicroItemBean> {
            override fun createFromParcel(parcel: Parcel): HatMicroItemBean {
                // Arguments are read as int, string, long, long, string, matching writeToParcel,
                // so needMin is read before needMax; a null levelName or image comes back as null.
                return HatMicroItemBean(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<HatMicroItemBean?> {
                return arrayOfNulls(size)
            }
        }

    }
}

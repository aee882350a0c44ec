/*
 * Describes a level by its picture, name and list of rights, with each right modelled by the
 * nested UnionEquityBean. Every property has a private setter. Both classes parcel only the marker
 * int 1, so a rebuilt instance has null or zero fields.
 */
package com.daldevel.me.bean

import android.os.Parcel
import android.os.Parcelable

class EquityBean : Parcelable {

    var levelPic: String? = null
        private set
    var levelName: String? = null
        private set
    /**
     * Null until set from inside the class. Its items are UnionEquityBean rights entries.
     */
    var levelRightsList : List<UnionEquityBean>? = null
        private set

    class UnionEquityBean : Parcelable{
        var rightsDes : String? = null
            private set
        var rightsPic : String? = null
            private set
        var rightsName : String? = null
            private set
        var rightsId = 0
            private set

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the same lone marker as the outer class. Its CREATOR reads exactly one int back.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<UnionEquityBean> {

            override fun createFromParcel(`in`: Parcel): UnionEquityBean {
                `in`.readInt()
                return UnionEquityBean()
            }

            override fun newArray(size: Int): Array<UnionEquityBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<EquityBean> {

        /**
         * Reads the marker int and returns a fresh instance, so levelPic, levelName and
         * levelRightsList all come back null.
         */
        override fun createFromParcel(`in`: Parcel): EquityBean {
            `in`.readInt()
            return EquityBean()
        }

        override fun newArray(size: Int): Array<EquityBean?> = arrayOfNulls(size)
    }
}

/*
 * Models an hourly ranking: one user's own rank plus a previous and a current list of ranked rows,
 * and each row can point at a RoomBean. Every property has a private setter, so Kotlin code
 * outside each class cannot assign it. All three classes parcel the same way: writeToParcel writes
 * one marker int, and the matching CREATOR reads one int and returns an instance with default
 * values, so nested beans and lists are not carried across a Parcel.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.daldevel.yangyang.bean.RoomBean

class HourChartBean() : Parcelable {
    var myRank: MyRankBean? = null
        private set
    var tenPreviousRank: List<HourChartRankBean>? = null
        private set
    var currentRank: List<HourChartRankBean>? = null
        private set

    /**
     * Holds one user's rank position and two Double scores; numbers start at zero and strings at
     * null until assigned inside the class.
     */
    class MyRankBean() : Parcelable {
        var uid: Long = 0
            private set
        var logo: String? = null
            private set
        var nick: String? = null
            private set
        var rankIndex = 0
            private set
        var score = 0.0
            private set
        var distanceScore = 0.0
            private set

        /**
         * Returning 0 tells the Parcelable machinery that this bean flags no special contents such
         * as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @Keep  // 不要混淆
            @JvmField
            val CREATOR: Parcelable.Creator<MyRankBean> = object : Parcelable.Creator<MyRankBean> {
                override fun createFromParcel(source: Parcel): MyRankBean {
                    source.readInt()
                    return MyRankBean()
                }

                override fun newArray(size: Int): Array<MyRankBean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * One ranking row; on top of MyRankBean's fields it adds a concealedEntry code, a
     * concealedRankIndex string, a followEnterRoomStatus code and an optional RoomBean, and none
     * of these is written to a Parcel.
     */
    class HourChartRankBean() : Parcelable {
        var concealedEntry = 0
            private set
        var concealedRankIndex: String? = null
            private set
        var uid: Long = 0
            private set
        var logo: String? = null
            private set
        var nick: String? = null
            private set
        var rankIndex = 0
            private set
        var score = 0.0
            private set
        var distanceScore = 0.0
            private set
        var followEnterRoomStatus = 0
            private set
        var inRoom: RoomBean? = null
            private set

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @Keep  // 不要混淆
            @JvmField
            val CREATOR: Parcelable.Creator<HourChartRankBean> =
                object : Parcelable.Creator<HourChartRankBean> {
                    override fun createFromParcel(source: Parcel): HourChartRankBean {
                        source.readInt()
                        return HourChartRankBean()
                    }

                    override fun newArray(size: Int): Array<HourChartRankBean?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a single marker int; myRank and both rank lists are left out, matching
     * createFromParcel, which reads one int and builds an empty HourChartBean.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @Keep  // 不要混淆
        @JvmField
        val CREATOR: Parcelable.Creator<HourChartBean> = object : Parcelable.Creator<HourChartBean> {
            // Must consume as many ints as writeToParcel wrote, here one, or later reads from a
            // shared Parcel would be misaligned.
            override fun createFromParcel(source: Parcel): HourChartBean {
                source.readInt()
                return HourChartBean()
            }

            override fun newArray(size: Int): Array<HourChartBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}

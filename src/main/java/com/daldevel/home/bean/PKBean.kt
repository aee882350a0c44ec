/*
 * Describes one PK record: creation time as a string, expiry seconds, id, pk type, and the winners
 * as WinnerBean entries and avatar strings. Both PKBean and its nested WinnerBean parcel only one
 * marker int, so a parcelled copy comes back with default numbers and null lists. The companion
 * exposes PK_TYPE_PERSON_NUM = 1 and PK_TYPE_GIFT_PRICE = 2 as vars.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.daldevel.yangyang.bean.BaseAdapterBean

class PKBean : BaseAdapterBean() {

    var createTime: String? = null
        private set
    var expireSeconds: Long = 0
        private set
    var id: Long = 0
        private set
    /**
     * Defaults to 0, which matches neither PK_TYPE_PERSON_NUM nor PK_TYPE_GIFT_PRICE.
     */
    var pkType = 0
        private set
    var listWinnerV2: List<WinnerBean>? = null
        private set
    var winnerAvatar: List<String>? = null
        private set

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * One winner entry: uid, avatar string and concealedEntry code, all with private setters and
     * all lost when parcelled.
     */
    class WinnerBean() : Parcelable {
        var uid: Long = 0
            private set
        var winnerAvatar: String? = null
            private set
        var concealedEntry = 0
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
            val CREATOR: Parcelable.Creator<WinnerBean> = object : Parcelable.Creator<WinnerBean> {
                override fun createFromParcel(source: Parcel): WinnerBean {
                    source.readInt()
                    return WinnerBean()
                }

                override fun newArray(size: Int): Array<WinnerBean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @Keep  // 不要混淆
        @JvmField
        val CREATOR: Parcelable.Creator<PKBean> = object : Parcelable.Creator<PKBean> {
            // Reads the one marker int written by writeToParcel; id, pkType and both winner lists
            // stay at their defaults.
            override fun createFromParcel(source: Parcel): PKBean {
                source.readInt()
                return PKBean()
            }

            override fun newArray(size: Int): Array<PKBean?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Declared var rather than const, so any code can reassign these shared values, and every
         * reader sees the change.
         */
        var PK_TYPE_PERSON_NUM = 1
        var PK_TYPE_GIFT_PRICE = 2
    }
}

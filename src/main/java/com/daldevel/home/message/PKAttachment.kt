/*
 * Parses a custom message's JSON payload into a PKAttBean with timing values, a vote flag, pkType,
 * a user's uid, nick and avatar, and detailList, a list of PKUserBean entries with vote counts,
 * mic seat and winner flag. Gson builds the whole tree, nested list included, from one JSON string
 * after IMCustomAttachment parses the payload.
 */
package com.daldevel.home.message

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import json.GsonHolder

class PKAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {

    var pkAttBean: PKAttBean? = null

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data?.let {
            pkAttBean = GsonHolder.gson.fromJson(data.toString(), PKAttBean::class.java)
        }
    }

    /**
     * Not Parcelable, unlike PKUserBean, so only the detail entries can be put into a Parcel, and
     * those carry just a marker int.
     */
    class PKAttBean {
        var createTime: Long = 0
        var duration: Int = 0
        var expireSeconds: Int = 0
        var isVote: Boolean = false
        var detailList: List<PKUserBean>? = null
        var uid: Long = 0
        var nick: String? = null
        var timestamps: Long = 0
        var avatar: String? = null
        var pkType: Int = 0
    }

    class PKUserBean : Parcelable {
        var voteCount: Int = 0
        var concealedRankIndex: String? = null
        var concealedEntry: Int = 0
        var id: Long = 0
        var micSeq: Int = 0
        var nick: String? = null
        /**
         * An Int rather than a Boolean, so the JSON value must be numeric for Gson to fill it.
         */
        var isWinner: Int = 0
        var uid: Long = 0
        var avatar: String? = null

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only a marker value is parcelled, the fields are not carried over
            out.writeInt(1)
        }


        companion object CREATOR : Parcelable.Creator<PKUserBean> {
            override fun createFromParcel(parcel: Parcel): PKUserBean {
                parcel.readInt()
                return PKUserBean()
            }

            override fun newArray(size: Int): Array<PKUserBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}

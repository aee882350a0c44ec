/*
 * Holds full-gift and top-message state for headlines, whose fields only code inside this class
 * can set. Its parcel form is a single int, so a parcelled copy keeps none of that state.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.daldevel.home.message.HeadlinesAttachment

class HeadlinesFullGiftBean() :
    Parcelable {
    /**
     * private set means these keep their defaults of 0, 0 and null unless this class itself
     * changes them, and nothing shown here does.
     */
    var hasFullGift = 0
        private set

    var hasTopMessage = 0
        private set

    var topMessageData: HeadlinesAttachment.HeadlinesBean? = null
        private set

    // Only a marker is parcelled; the fields are not written
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeadlinesFullGiftBean> =
            object : Parcelable.Creator<HeadlinesFullGiftBean> {
                override fun createFromParcel(`in`: Parcel): HeadlinesFullGiftBean {
                    // The marker int is read only to move the parcel position past it; the
                    // returned instance always has hasFullGift 0, hasTopMessage 0 and
                    // topMessageData null.
                    `in`.readInt()
                    return HeadlinesFullGiftBean()
                }

                override fun newArray(size: Int): Array<HeadlinesFullGiftBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

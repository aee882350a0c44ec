/*
 * Carries the outcome of a request: urlController, an error flag, and optional body and error
 * text. Unlike the marker-only beans, it writes all four fields in order, and the Creator reads
 * them back in that same order. The Boolean is stored as an int.
 */
package com.daldevel.me.bean

import android.os.Parcel
import android.os.Parcelable

data class JsResponseBean(
    val urlController: String,
    val isRequestError: Boolean,
    val bodyString: String?,
    val errorMsg: String?,
) : Parcelable {

    class Creator : Parcelable.Creator<JsResponseBean> {
        override fun createFromParcel(parcel: Parcel) = JsResponseBean(
            urlController = parcel.readString()!!,
            isRequestError = parcel.readInt() != 0,
            bodyString = parcel.readString(),
            errorMsg = parcel.readString()
        )

        override fun newArray(size: Int): Array<JsResponseBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JsResponseBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(urlController)
        out.writeInt(if (isRequestError) 1 else 0)
        out.writeString(bodyString)
        out.writeString(errorMsg)
    }
}

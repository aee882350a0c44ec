/*
 * Wraps a comment total and a list of CommentBean, writing them in a fixed order: the total, the
 * list size, then each comment.
 */
package com.daldevel.dynamic.bean

import android.os.Parcel
import android.os.Parcelable

class OutCommentBean(val countComment: Int, val commentList: List<CommentBean> ):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(countComment)
        dest.writeInt(commentList.size)
        commentList.forEach {
            it.writeToParcel(dest,flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OutCommentBean> = object : Parcelable.Creator<OutCommentBean> {
            override fun createFromParcel(source: Parcel): OutCommentBean {
                // Arguments are evaluated left to right, so the first readInt gives countComment
                // and the second gives the list size. For a total of 5 with 2 comments, the parcel
                // holds 5, 2, then one Int per comment.
                return OutCommentBean(source.readInt(), source.readInt().let { count ->
                    ArrayList<CommentBean>(count).apply {
                        for(i in 0 until count)
                            add(CommentBean.CREATOR.createFromParcel(source))
                    }
                })
            }

            override fun newArray(size: Int): Array<OutCommentBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds one comment with its author, reply target, like state and a nested list of child
 * CommentBeans; most properties can be set only inside the class. Its parcel form is a single Int,
 * and reading it back yields a new instance with default values.
 */
package com.daldevel.dynamic.bean

import android.os.Parcel
import android.os.Parcelable
import com.daldevel.yangyang.bean.UserNameplateBean

class CommentBean : Parcelable {
    var uid: Long = 0
        private set
    var commentId: Long = 0
        private set

    var fcommentId: Long = 0
    var commentSonId: Long = 0
        private set
    var ipProvince: String? = null
        private set
    var userFansTeamInfoVo: DyFansInfo? = null
        private set
    var userNameplate: UserNameplateBean? = null
        private set
    var nick: String? = null
        private set
    var avatar: String? = null
        private set
    var content: String? = null
        private set
    var sendTime: String? = null
        private set
    var replyUid: Long = 0
        private set
    var replyNick: String? = null
        private set
    var replyAvatar: String? = null
        private set

    var isExpand:Boolean = false

    var countNum = 0
        private set

    var commentLikeStatus:Int=0
    var commentLikeCount:Int=0
    var list: List<CommentBean>?=null
    /**
     * Defaults to -1, unlike the other numeric fields, which start at 0.
     */
    var position = -1
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentBean> = object : Parcelable.Creator<CommentBean> {
            override fun createFromParcel(source: Parcel): CommentBean? {
                // Consumes exactly the one Int that writeToParcel wrote, which keeps several beans
                // in one parcel aligned; OutCommentBean relies on this.
                source.readInt()
                return CommentBean()
            }

            override fun newArray(size: Int): Array<CommentBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}

package com.daldevel.yangyang.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import app.util.click.ImageLoader
import com.daldevel.yangyang.R

/**
 * An avatar that hides whose it is: a member with concealed entry (noble "神秘人") shows the
 * mystery avatar instead of the picture at the avatar address.
 */
class ConcealAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {

    /** [concealedEntry] 1 means the member entered concealed. */
    fun loadAvatar(concealedEntry: Int, avatar: String?) {
        if (concealedEntry == 1) {
            setImageResource(R.drawable.ic_conceal_avatar)
        } else {
            ImageLoader.loadAvatar(this, avatar)
        }
    }
}

package app.home.adapter

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.daldevel.yangyang.widget.ConcealTextView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible

/**
 * Image-only nameplate (mode 2): once the picture is loaded, the nameplate takes the picture's
 * width at its own height, and the line is indented by that width plus one margin. If the picture
 * fails, the line falls back to the plain content view.
 */
class NameplateTarget(
    private val layoutParams: ViewGroup.MarginLayoutParams,
    private val adapter: ChatRoomMessageAdapter,
    private val sb: SpannableStringBuilder,
    private val ivPic: ImageView,
    private val textView: TextView,
    private val llContainer: LinearLayout,
    private val fallbackView: ConcealTextView
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        layoutParams.width = scaledWidth(resource, layoutParams.height)
        ivPic.layoutParams = layoutParams
        ivPic.setImageDrawable(resource)
        sb.setSpan(LeadingMarginSpan.Standard(layoutParams.width + adapter.nameplateMargin, 0), 0, sb.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        textView.text = sb
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        llContainer.gone()
        fallbackView.text = sb
        fallbackView.visible()
    }

    override fun onLoadCleared(placeholder: Drawable?) {}

    companion object {
        /** The picture's width when drawn at [height] px; its own width when no height is fixed. */
        fun scaledWidth(resource: Drawable, height: Int): Int =
            if (height > 0 && resource.intrinsicHeight > 0) resource.intrinsicWidth * height / resource.intrinsicHeight
            else resource.intrinsicWidth
    }
}

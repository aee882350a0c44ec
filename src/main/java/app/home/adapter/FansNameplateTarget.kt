package app.home.adapter

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.daldevel.yangyang.widget.ConcealTextView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible

/**
 * Image-only nameplate next to the fans badge (mode 0): once the picture is loaded, the nameplate
 * takes the picture's width at its own height, and the line is indented past the nameplate, the
 * fans badge and three margins. If the picture fails, the line falls back to the plain content view.
 */
class FansNameplateTarget(
    private val layoutParams: FrameLayout.LayoutParams,
    private val adapter: ChatRoomMessageAdapter,
    private val sb: SpannableStringBuilder,
    private val ivPic: ImageView,
    private val textView: TextView,
    private val llContainer: LinearLayout,
    private val fallbackView: ConcealTextView
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        layoutParams.width = NameplateTarget.scaledWidth(resource, layoutParams.height)
        ivPic.layoutParams = layoutParams
        ivPic.setImageDrawable(resource)
        val indent = adapter.nameplateMargin * 3 + layoutParams.width + adapter.fansIndentWidth
        sb.setSpan(LeadingMarginSpan.Standard(indent, 0), 0, sb.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        textView.text = sb
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        llContainer.gone()
        fallbackView.text = sb
        fallbackView.visible()
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}

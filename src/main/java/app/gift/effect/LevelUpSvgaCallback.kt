/*
 * Writes a styled congratulation into a parsed SVGA animation, plays it in svgaLevelQuanfu and
 * slides that view in from the right of the screen. The text is a StaticLayout with the nickname
 * coloured. A parse error sends message 1 at once. On success, message 1 is sent with 3500L after
 * the slide starts.
 */
package app.gift.effect

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Point
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.animation.AccelerateDecelerateInterpolator
import annotation.loader.DimenUtils
import utils.ScreenUtils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.daldevel.home.message.LevelAttachment
import com.daldevel.home.widget.gfit.GiftEffectView

class LevelUpSvgaCallback(
    private val bean: LevelAttachment.LevelBean,
    private val svga: GiftEffectView
) : SVGAParser.ParseCompletion {
    override fun onError() {
        svga.sendEffectMessage(1)
    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val dynamicItem = SVGADynamicEntity()

        // Truncation here adds two dots, so "abcdefg" becomes "abcde..", and a null nick throws.
        val nickname = if (bean.nick!!.length > 5) {
            bean.nick!!.substring(0, 5) + ".."
        } else {
            bean.nick
        }
        val text1 = "恭喜 $nickname 升级到${bean.levelName}"
        val spannable = SpannableStringBuilder(text1)

        // The span starts at 3, just past "恭喜 " (two characters and a space), and ends at
        // prefixLen, so only the nickname is coloured; for "abcde.." prefixLen is 10 and the span
        // covers 3..10.
        val prefixLen = "恭喜 $nickname".length
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF2968")),
            3, prefixLen,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        val paint = TextPaint().apply {
            color = Color.parseColor("#956216")
            textSize = 25f
        }
        val staticLayout = StaticLayout(
            spannable, 0, spannable.length, paint, 0,
            Layout.Alignment.ALIGN_CENTER, 1f, 0f, false
        )

        // Passing the StaticLayout instead of a plain string lets the coloured span be drawn.
        dynamicItem.setDynamicText(staticLayout, "text1")

        val drawable = SVGADrawable(videoItem, dynamicItem)
        svga.binding.svgaLevelQuanfu.setImageDrawable(drawable)
        svga.binding.svgaLevelQuanfu.startAnimation()

        // 动画：水平中心
        val size = Point()
        size.x = ScreenUtils.getDisplayMetrics().widthPixels / 2
        // The start value is the screen width plus 400dp, which is past the right edge. The end
        // value is half the screen width minus half the view width: a 1080 px screen and a 600 px
        // view give 240. The width is read now, so an unmeasured view counts as 0.
        ObjectAnimator.ofFloat(svga.binding.svgaLevelQuanfu, "translationX",
            (ScreenUtils.getDisplayMetrics().widthPixels + DimenUtils.dp(400)).toFloat(),
            (size.x - svga.binding.svgaLevelQuanfu.width / 2).toFloat()
        ).setDuration(600).apply {
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }

        svga.sendEffectMessage(1, 3500L)
    }
}

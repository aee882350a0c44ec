/*
 * Fills a parsed SVGA animation with a level bean's texts and images and plays it in the
 * svgaLevelRoom view. A parse error sends message 1 at once. After playback starts, onComplete
 * sends message 1 with 3500L.
 */
package app.gift.effect

import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import app.util.click.ImageLoader
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.daldevel.home.message.LevelAttachment
import com.daldevel.home.widget.gfit.GiftEffectView

class LevelMixSvgaCallback(
    private val bean: LevelAttachment.LevelBean,
    private val svga: GiftEffectView
) : SVGAParser.ParseCompletion {
    override fun onError() {
        svga.sendEffectMessage(1)
    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val dynamicItem = SVGADynamicEntity()

        // 第一段文字
        val paint2 = TextPaint().apply {
            color = Color.WHITE
            // Shadow radius 3 and offset (0, 3), so the shadow falls just below the white text.
            setShadowLayer(3f, 0f, 3f, Color.parseColor("#ff9b3f16"))
            textSize = 32f
            textAlign = Paint.Align.CENTER
        }
        // 265 and 266 are both matched against type. Any other value leaves the text2
        // layer empty.
        val text2 = when {
            bean.type == 265 -> "财富等级升级"
            bean.type == 266 -> "魅力等级升级"
            else -> ""
        }
        dynamicItem.setDynamicText(text2, paint2, "text2")

        // 第二段文字
        val paint = TextPaint().apply {
            color = Color.parseColor("#220D05")
            textSize = 28f
            textAlign = Paint.Align.CENTER
        }
        // A nickname longer than five UTF-16 units keeps the first five plus "...", so "abcdefg"
        // becomes "abcde..."; a null nick throws.
        val nickname = if (bean.nick!!.length > 5) bean.nick!!.substring(0, 5) + "..." else "${bean.nick}"
        dynamicItem.setDynamicText(nickname, paint, "text1")

        // 图片
        if (!bean.levelMixLogo.isNullOrEmpty()) {
            dynamicItem.setDynamicImage(ImageLoader.resolveUrl(bean.levelMixLogo), "icon1")
        }
        dynamicItem.setDynamicImage(ImageLoader.resolveUrl(bean.avatar), "head1")

        // 播放
        val drawable = SVGADrawable(videoItem, dynamicItem)
        svga.binding.svgaLevelRoom.setImageDrawable(drawable)
        svga.binding.svgaLevelRoom.startAnimation()

        svga.sendEffectMessage(1, 3500L)
    }
}

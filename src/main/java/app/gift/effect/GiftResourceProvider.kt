/*
 * Supplies an animation's dynamic images and texts, and handles the end of SVGA playback.
 * fetchImage and fetchText map each resource tag to a bitmap or string held on the effect view,
 * and unknown tags get null. releaseResource recycles the bitmaps that were handed out. When SVGA
 * playback finishes, the SVGA view is hidden and message 0 is sent.
 */
package app.gift.effect

import android.graphics.Bitmap
import com.daldevel.yybase.ktx.gone
import com.opensource.svgaplayer.SVGACallback
import com.daldevel.home.widget.gfit.GiftEffectView
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource

class GiftResourceProvider(
    private val svga: GiftEffectView
) : SVGACallback, IFetchResource {

    override fun onRepeat() {

    }

    override fun onPause() {

    }

    override fun onStep(frame: Int, percentage: Double) {

    }

    override fun onFinished() {
        svga.binding.svgaGift.gone()
        svga.sendEffectMessage(0)
    }

    override fun releaseResource(resources: List<Resource>) {
        // Null bitmaps are skipped, and a recycled bitmap can no longer be drawn.
        resources.forEach { it.bitmap?.recycle() }
    }

    /**
     * Every path calls result exactly once: matched cases return early, and the others fall
     * through to the null at the end.
     */
    override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
        when (resource.tag) {
            "tag1" -> {
                result(svga.topBitmap)
                return
            }

            "tag2" -> {
                // tag2 gets null whether or not topBitmap is set.
                if (svga.topBitmap != null) {
                    result(null)
                   return
                }

            }

            "avatar1" -> {
                result(svga.bottomBitmap)
                return
            }
            "avatar2" -> {
                // A null avatarBitmap falls through to the final result(null).
                if (svga.avatarBitmap != null) {
                    result(svga.avatarBitmap)
                    return
                }


            }
        }
        result(null)
    }

    /**
     * Each branch calls result itself, so no trailing call is needed, and any other tag gets null.
     */
    override fun fetchText(resource: Resource, result: (String?) -> Unit) {
        when (resource.tag) {
            "dtime1" -> {
                result(svga.dateText)
            }

            "dname1" -> {
                result(svga.giftName)
            }

            "text1" -> {
                result(svga.sendNick)
            }

            "text2" -> {
                result(svga.recvNick)
            }

            else -> {
                result(null)
            }
        }
    }
}

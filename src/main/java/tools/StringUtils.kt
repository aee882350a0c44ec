package tools

import com.opensource.svgaplayer.SVGAImageView

/** Clean-up for recycled list items (HotAdapter, the room's mic seats). */
object StringUtils {

    /** Stops a recycled item's SVGA animation and clears its frame, so the next item starts blank. */
    @JvmStatic
    fun release(view: SVGAImageView?) {
        view?.stopAnimation(true)
    }
}

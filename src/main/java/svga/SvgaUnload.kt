package svga

import com.opensource.svgaplayer.SVGAImageView

/** Stops the view's animation and clears what it shows, so the movie can be released. */
fun SVGAImageView.unLoad() {
    stopAnimation(true)
}

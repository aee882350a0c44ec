package app.ktx

import com.opensource.svgaplayer.SVGAImageView

/** Stops the running SVGA animation and clears the frame it shows. */
fun SVGAImageView.stopAndClear() {
    stopAnimation(true)
}

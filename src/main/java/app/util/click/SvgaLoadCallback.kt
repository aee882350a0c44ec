package app.util.click

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Shows a parsed SVGA in [view] and tags the view with [url], so a later load of the same address
 * can just restart it; [start] plays it at once. A failed parse leaves the view as it was.
 */
class SvgaLoadCallback(
    private val view: SVGAImageView,
    private val url: String?,
    private val start: Boolean,
) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        view.setImageDrawable(SVGADrawable(videoItem))
        view.tag = url
        if (start) view.startAnimation()
    }

    override fun onError() {
    }
}

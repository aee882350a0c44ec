package app.me.adapter

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/** Plays the parsed animation in the row's SVGAImageView; a failed parse leaves it as it was. */
class SvgaCallback(private val view: SVGAImageView) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        view.setImageDrawable(SVGADrawable(videoItem))
        view.startAnimation()
    }

    override fun onError() {
    }
}

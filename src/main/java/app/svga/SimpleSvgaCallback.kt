package app.svga

import com.opensource.svgaplayer.SVGACallback

/** An SVGA player callback for players that need no reaction to their playback events. */
class SimpleSvgaCallback : SVGACallback {
    override fun onPause() {}

    override fun onFinished() {}

    override fun onRepeat() {}

    override fun onStep(frame: Int, percentage: Double) {}
}

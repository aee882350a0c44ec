/*
 * Handles SVGA playback events for the soundwave view of one MicroQueueAdapter.MicroViewHolder.
 * When playback finishes and the view is no longer animating, it hides the view, stops it and
 * forwards a pause to the view's own callback; it ignores all other events.
 */
package app.home.adapter

import com.opensource.svgaplayer.SVGACallback
import com.daldevel.yybase.ktx.invisible

class SoundwaveCallback(val holder: MicroQueueAdapter.MicroViewHolder) : SVGACallback {
    override fun onFinished() {
        // This only acts if the view has not started animating again by the time the finish event
        // arrives.
        if (!holder.binding.svgaSoundwave.isAnimating) {
            holder.binding.svgaSoundwave.invisible()
            holder.binding.svgaSoundwave.apply {
                // Passing false to stopAnimation stops playback without clearing the current
                // frame.
                stopAnimation(false)
                callback?.onPause()
            }
        }
    }

    override fun onRepeat() {
    }

    override fun onPause() {
    }

    override fun onStep(frame: Int, percentage: Double) {
    }
}

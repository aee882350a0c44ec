/*
 * Takes the result of decoding an SVGA asset for one HotAdapter holder and plays it in that
 * holder, swapping which of the holder's views is shown.
 */
package app.home.adapter

import android.view.View
import android.widget.ImageView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.daldevel.yybase.ktx.gone

class HotVideoCallback(val holder: HotAdapter.HotViewHolder) : SVGAParser.ParseCompletion {

    /**
     * Decode failures are ignored, so the holder's views stay as they were.
     */
    override fun onError() {

    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        // The decoded entity is wrapped in a drawable, set on the img view and started before that
        // view is shown; ivSvar is then hidden.
        val drawable = SVGADrawable(videoItem)
        holder.binding.apply {
            val video = img as SVGAImageView
            video.setImageDrawable(drawable)
            video.startAnimation()
            video.visibility = View.VISIBLE
            (ivSvar as ImageView).gone()
        }
    }

}

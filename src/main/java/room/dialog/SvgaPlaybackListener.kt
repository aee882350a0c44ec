/*
 * When SVGAParser finishes, this listener wraps the entity in an SVGADrawable and plays it on the
 * SVGAImageView bound as listView. It then makes the panel root visible. Parse errors are ignored,
 * and the views are left unchanged.
 */
package room.dialog

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.daldevel.yybase.ktx.visible
import ui.binding.GiftPanelBinding

class SvgaPlaybackListener(val binding: GiftPanelBinding) : SVGAParser.ParseCompletion {

    override fun onError() {
    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        (binding.listView as SVGAImageView).setImageDrawable(drawable)
        (binding.listView as SVGAImageView).startAnimation()
        binding.root.visible()
    }
}

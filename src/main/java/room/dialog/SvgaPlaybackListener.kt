package room.dialog

import app.lifecycle.SvgaDrawable
import app.lifecycle.SvgaSource
import com.opensource.svgaplayer.c_2
import com.daldevel.yybase.ktx.visible
import ui.binding.GiftPanelBinding

class SvgaPlaybackListener(val binding: GiftPanelBinding) : c_2.b_2 {

    override fun a() {
    }

    /**
     * Shows the loaded item in listView and then makes the panel root visible.
     */
    override fun b(videoItem: SvgaSource) {
        val drawable = SvgaDrawable(videoItem)
        binding.listView.setImageDrawable(drawable)
        binding.listView.e()
        binding.root.visible()
    }
}

/*
 * Passes video player events to the effect view: a failure calls sendEffectMessage(0) at once,
 * completion calls it with 1000L as well, and the other callbacks do nothing.
 */
package app.gift.effect

import com.daldevel.home.widget.gfit.GiftEffectView
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

class GiftAnimListener(
    private val svga: GiftEffectView
) : IAnimListener {
    override fun onFailed(errorType: Int, errorByte: String?) {
        svga.sendEffectMessage(0)
    }

    override fun onVideoComplete() {
        svga.sendEffectMessage(0, 1000L)
    }

    override fun onVideoStart() {}

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}

    /**
     * Always returns true, whatever the config.
     */
    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        return true
    }

    override fun onVideoDestroy() {}
}

package app.vap

import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

/** VAP listener of the dress-up preview: plays every video as configured and ignores its events. */
class CoroutineLauncher : IAnimListener {
    override fun onVideoConfigReady(config: AnimConfig): Boolean = true

    override fun onVideoStart() {}

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}

    override fun onVideoComplete() {}

    override fun onVideoDestroy() {}

    override fun onFailed(errorType: Int, errorMsg: String?) {}
}

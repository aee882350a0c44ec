/* Stand-in for Tencent VAP (an animation renderer, not served): the members the app calls. A plain
 * stand-in that lets the code run: nothing is decoded or drawn; playing a file that exists starts and completes at once,
 * told to the listener on the main thread; a missing file fails. */
package com.tencent.qgame.animplayer

import android.content.Context
import android.content.res.AssetManager
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File

class AnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val handler = Handler(Looper.getMainLooper())
    private var listener: IAnimListener? = null
    private var fetchResource: IFetchResource? = null
    private var loop = 1
    private var scaleType = ScaleType.FIT_XY
    private var playing = false

    fun setLoop(playLoop: Int) {
        loop = playLoop
    }

    fun setScaleType(type: ScaleType) {
        scaleType = type
    }

    fun setAnimListener(animListener: IAnimListener?) {
        listener = animListener
    }

    fun setFetchResource(fetchResource: IFetchResource?) {
        this.fetchResource = fetchResource
    }

    fun startPlay(file: File) {
        play(file.isFile, "file not found: " + file.path)
    }

    fun startPlay(assetManager: AssetManager, assetsPath: String) {
        val exists = try {
            assetManager.open(assetsPath).close()
            true
        } catch (e: Exception) {
            false
        }
        play(exists, "asset not found: ")
    }

    fun stopPlay() {
        handler.removeCallbacksAndMessages(null)
        if (playing) {
            playing = false
            listener?.onVideoDestroy()
        }
    }

    private fun play(exists: Boolean, error: String) {
        handler.post {
            if (!exists) {
                listener?.onFailed(-1, error)
                return@post
            }
            playing = true
            listener?.onVideoStart()
            listener?.onVideoComplete()
            playing = false
            listener?.onVideoDestroy()
        }
    }
}

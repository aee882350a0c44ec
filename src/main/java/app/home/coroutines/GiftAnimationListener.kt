/*
 * Ties a banner's visibility to an Android view animation. The root layout becomes visible when
 * the animation starts and hidden when it ends. At the end, playNextComeMessage on the view model
 * is handed the same gift view, root layout and SVGA view.
 */
package app.home.coroutines

import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import com.opensource.svgaplayer.SVGAImageView
import com.daldevel.home.vm.HomePartyRoomVM
import com.daldevel.home.widget.gfit.GiftView

/**
 * 礼物动画监听器
 */
class GiftAnimationListener(
    private val llRoot: LinearLayout,
    private val svgaImageView: SVGAImageView,
    private val homePartyRoomVM: HomePartyRoomVM,
    private val giftView: GiftView
) : Animation.AnimationListener {
    /**
     * 动画开始
     */
    override fun onAnimationStart(animation: Animation) {
        llRoot.visibility = View.VISIBLE
    }

    /**
     * 动画结束
     */
    override fun onAnimationEnd(animation: Animation) {
        // INVISIBLE rather than GONE keeps the layout's space reserved between messages.
        llRoot.visibility = View.INVISIBLE
        homePartyRoomVM.playNextComeMessage(giftView, llRoot,svgaImageView)
    }

    /**
     * 动画重复
     */
    override fun onAnimationRepeat(animation: Animation) {}
}

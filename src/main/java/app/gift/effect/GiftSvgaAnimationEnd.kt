/*
 * Runs when a gift animation's animator ends. It removes the animated ImageView from its parent,
 * then may post an EGaoEvent with the position and svgaUrl on the default EventBus.
 */
package app.gift.effect

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import android.widget.ImageView
import com.daldevel.home.bean.EGaoEvent
import com.daldevel.home.bean.GiftBean
import org.greenrobot.eventbus.EventBus

/**
 * Handles the end of gift animation: removes view and sends EGaoEvent if needed.
 * 礼物动画结束后处理逻辑：移除 View 并发送 EGaoEvent
 */
class GiftSvgaAnimationEnd(
    private val view: ImageView,
    private val position: Int,
    private val gift: GiftBean
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        (view.parent as ViewGroup).removeView(view)
        // Posting needs three things: a position other than Int.MIN_VALUE, hasSvgaPic set to true,
        // and a non-empty svgaUrl.
        if (position != Int.MIN_VALUE && gift.hasSvgaPic) {
            gift.svgaUrl?.takeIf { it.isNotEmpty() }?.let {
                EventBus.getDefault().post(EGaoEvent(position, gift.svgaUrl!!))
            }
        }
    }
}

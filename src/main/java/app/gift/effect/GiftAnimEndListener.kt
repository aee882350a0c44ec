/*
 * Plays queued level effects in order: when an animation ends, the effect view is marked idle and
 * the oldest pending effect, if any, starts.
 */
package app.gift.effect

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.daldevel.home.widget.gfit.GiftEffectView

class GiftAnimEndListener(
    private val effectView: GiftEffectView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        effectView.levelShowing = false
        // 如果有待显示项，继续播放
        if (!effectView.pendingEffects.isNullOrEmpty()) {
            // The emptiness check must come first, because removeFirst throws on an empty list.
            effectView.showLevelEffect(effectView.pendingEffects!!.removeFirst())
        }
    }
}

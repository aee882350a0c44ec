package app.gift.effect

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Removes the view from its parent after the animation ends.
 * 动画结束后将 View 从父视图移除
 */
class ImageViewRemover2(private val view: ImageView) : AnimatorListenerAdapter() {
    /**
     * The view must still have a ViewGroup parent, because a null parent makes the cast throw when
     * the animation ends.
     */
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        (view.parent as ViewGroup).removeView(view)
    }
}

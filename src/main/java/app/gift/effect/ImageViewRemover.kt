/*
 * Removes the animated ImageView from its parent once the animator ends.
 */
package app.gift.effect

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import android.widget.ImageView

class ImageViewRemover(private val view: ImageView) : AnimatorListenerAdapter() {
    /**
     * The cast throws unless the view still has a ViewGroup parent.
     */
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        (view.parent as ViewGroup).removeView(view)
    }
}

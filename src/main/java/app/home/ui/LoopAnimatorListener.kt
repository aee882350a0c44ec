/*
 * Starts the given ObjectAnimator again each time an animation ends, so when attached to that same
 * animator it replays endlessly.
 */
package app.home.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator

class LoopAnimatorListener(private val animator: ObjectAnimator) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        animator.start()
    }
}

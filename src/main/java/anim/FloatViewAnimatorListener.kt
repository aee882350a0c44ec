package anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import com.daldevel.home.widget.pk.floatview.BaseFloatView

/**
 * Ends the float's slide to a screen edge: the position reached is written into the view's
 * layout parameters, so the next layout pass keeps it there.
 */
class FloatViewAnimatorListener(
    private val floatView: BaseFloatView,
    private val view: View
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.leftMargin = view.left
        params.topMargin = view.top
        view.layoutParams = params
    }
}

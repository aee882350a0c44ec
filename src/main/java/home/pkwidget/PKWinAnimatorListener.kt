/*
 * Animator listener that hides the PK view's rlWin layout when the animation ends; a cancelled
 * animation also reaches onAnimationEnd and hides it.
 */
package home.pkwidget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.daldevel.home.widget.pk.pkview.PKView
import com.daldevel.yybase.ktx.gone

class PKWinAnimatorListener(
    private val pkView: PKView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        pkView.binding.rlWin.gone()
    }
}

/*
 * Hides the headline publish area and shows the headline content when the animator starts, and
 * hides both if it is cancelled. The fragment's binding must be non-null whenever these fire, or
 * the !! throws.
 */
package app.home.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible

class HeadlinesAnimHideStartListener(private val fragment: PartyRoomFragment) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        fragment.binding!!.rlHeadlinesPublich.gone()
        fragment.binding!!.rlHeadlinesContent.gone()
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        fragment.binding!!.rlHeadlinesPublich.gone()
        fragment.binding!!.rlHeadlinesContent.visible()
    }
}

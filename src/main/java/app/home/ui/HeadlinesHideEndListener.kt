/*
 * Hides the headline publish area once the animator ends. The fragment's binding must still exist
 * then, or the !! throws.
 */
package app.home.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.daldevel.yybase.ktx.gone

class HeadlinesHideEndListener(private val fragment: PartyRoomFragment) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        fragment.binding!!.rlHeadlinesPublich.gone()
    }
}

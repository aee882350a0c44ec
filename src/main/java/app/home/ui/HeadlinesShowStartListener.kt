/*
 * Makes the headline publish area and the headline content visible as the animator starts, while
 * onAnimationEnd only keeps the adapter's default. The binding must be non-null at that moment.
 */
package app.home.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.daldevel.yybase.ktx.visible

class HeadlinesShowStartListener(private val fragment: PartyRoomFragment) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        fragment.binding!!.rlHeadlinesPublich.visible()
        fragment.binding!!.rlHeadlinesContent.visible()
    }
}

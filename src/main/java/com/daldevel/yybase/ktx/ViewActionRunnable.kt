/*
 * Bundles the arguments for a deferred view animation into a Runnable so the work can run later.
 * When run() is called, it checks mode: 0 forwards every stored field to startAnimation, and any
 * other value forwards them to startNextAnimation.
 */
package com.daldevel.yybase.ktx

import android.animation.Animator
import android.view.View
import kotlin.jvm.internal.z_2

class ViewActionRunnable(
    view: View,
    ref: z_2,
    count: Int,
    listener: Animator.AnimatorListener,
    duration: Long,
    mode: Int,
    callback: (View.() -> Unit)?
) :
    Runnable {

    @JvmField
    val view = view

    @JvmField
    val ref = ref
    @JvmField
    val count = count
    @JvmField
    val listener = listener
    @JvmField
    val duration = duration
    @JvmField
    val mode = mode
    @JvmField
    val callback = callback

    override fun run() {
        // Only exactly 0 takes this branch; negative and positive modes alike go to
        // startNextAnimation, and a null callback is passed through as is.
        if (mode == 0) {
            startAnimation(
                ref = ref,
                view = view,
                count = count,
                listener = listener,
                duration = duration, callback = callback
            )
        } else {
            startNextAnimation(
                ref = ref,
                view = view,
                count = count,
                listener = listener,
                duration = duration,
                callback,
            )
        }
    }
}

package app.home.coroutines

import android.view.animation.Interpolator

/**
 * The timing of the entry banner's slide across the screen: even throughout.
 */
class EnterInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = input
}

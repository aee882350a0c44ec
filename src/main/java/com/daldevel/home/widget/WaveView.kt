package com.daldevel.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The plain sound wave behind a seat's avatar, used when the member has no sound-wave SVGA.
 */
class WaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Stops any wave animation running on this view and redraws it blank. */
    fun reset() {
        clearAnimation()
        invalidate()
    }
}

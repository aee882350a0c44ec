package home.pkwidget

import android.view.View
import android.widget.FrameLayout

/**
 * Set on a PK view's expanded panel: taps on the panel are taken here and do nothing, so they do
 * not reach the room underneath.
 */
class FrameMaxClickListener(
    private val layout: FrameLayout
) : View.OnClickListener {
    override fun onClick(v: View?) = Unit
}

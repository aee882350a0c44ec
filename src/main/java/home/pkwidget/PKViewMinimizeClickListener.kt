/*
 * Handles a minimize click on a PKView. A PK that has ended goes to display mode 0; otherwise the
 * view switches from the large frMax panel to the small flMin panel.
 */
package home.pkwidget

import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.widget.pk.pkview.PKView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible

class PKViewMinimizeClickListener(
    private val layout: FrameLayout,
    private val pkView: PKView,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // Same debounce as the other listeners: the click is dropped if it comes 800 ms or less
        // after the last accepted click on this layout, unless the layout is Checkable.
        if (currentTime - layout.getClickTime() > 800 || layout is Checkable) {
            layout.setClickTime(currentTime)
            layout as FrameLayout
            // Clicks on a view that is not VISIBLE do nothing, although they still update the
            // stored click time above.
            if (pkView.visibility != View.VISIBLE) {
                return
            }
            if (pkView.isEnded) {
                pkView.setDisplayMode(0)
            } else {
                // This clears the maximized flag so the rest of PKView treats the view as
                // minimized, in line with the panels swapped just below.
                pkView.maximized = false
                pkView.binding.frMax.gone()
                pkView.binding.flMin.visible()
            }
        }
    }
}

/*
 * Hides the frMax panel of a KPKView when its close control is clicked, with clicks on the same
 * view debounced.
 */
package home.pkwidget

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.widget.pk.pkview.KPKView
import com.daldevel.yybase.ktx.gone

class CloseButtonClickListener(
    private val target: TextView,
    private val pkView: KPKView,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // A click passes if more than 800 ms have elapsed since the time stored on target, or
        // always if target is Checkable. For example, a stored 1000 and a current 1500 give 500,
        // so that click is dropped.
        if (
            currentTime - target.getClickTime() > 800 ||
            target is Checkable
        ) {
            target.setClickTime(currentTime)

            target as TextView
            // Either branch leaves frMax hidden, whatever tvClose currently shows.
            if ("关闭" == KPKView.bindingOf(pkView).tvClose.text.toString()) {
                KPKView.bindingOf(pkView).frMax.gone()
            } else {
                KPKView.bindingOf(pkView).frMax.gone()
            }
        }
    }
}

/*
 * Click handler on the PK float view that marks the PK view maximized, shows frMax and hides the
 * minimised container flMin.
 */
package home.pkwidget

import android.view.View
import android.widget.Checkable
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.widget.pk.floatview.PKFloatView
import com.daldevel.home.widget.pk.pkview.PKView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible

class PKFloatClickListener(
    private val target: PKFloatView,
    private val pkView: PKView
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Clicks within 800 ms of the last accepted one are dropped unless the target is
        // Checkable; the stored time changes only on accepted clicks.
        if (currentTimeMillis - target.getClickTime() > 800L || target is Checkable) {
            target.setClickTime(currentTimeMillis)
            (target as PKFloatView).also {
                pkView.maximized = true
                pkView.binding.frMax.visible()
                pkView.binding.flMin.gone()
            }
        }
    }
}

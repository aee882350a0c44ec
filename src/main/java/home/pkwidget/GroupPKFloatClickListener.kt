/*
 * Click handler on the floating group PK view that expands the panel by showing frMax and hiding
 * the float view.
 */
package home.pkwidget

import android.view.View
import android.widget.Checkable
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.widget.pk.floatview.GroupPKFloatView
import com.daldevel.home.widget.pk.pkview.GroupPKView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible

class GroupPKFloatClickListener(
    private val target: GroupPKFloatView,
    private val groupView: GroupPKView
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Debounce: a click within 800 ms of the last accepted one is ignored and does not refresh
        // the stored time, e.g. clicks at 1000 and 1500 ms keep 1000; Checkable targets skip the
        // check.
        if (currentTimeMillis - target.getClickTime() > 800 || target is Checkable) {
            target.setClickTime(currentTimeMillis)
            (target as GroupPKFloatView).also {
                groupView.binding.frMax.visible()
                groupView.binding.groupPkFloatView.gone()
            }
        }
    }
}

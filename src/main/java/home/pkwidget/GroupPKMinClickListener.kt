/*
 * Click handler on the minimise image that collapses the group PK panel, hiding frMax and showing
 * the float view only while pkRunning is true.
 */
package home.pkwidget

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.widget.pk.pkview.GroupPKView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.setVisible

class GroupPKMinClickListener(
    private val target: ImageView,
    private val groupView: GroupPKView
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Same 800 ms debounce as the other PK click listeners, keyed by the time stored on the
        // image view; the stored time changes only on accepted clicks.
        if (currentTimeMillis - target.getClickTime() > 800 || target is Checkable) {
            target.setClickTime(currentTimeMillis)
            (target as ImageView).also {
                groupView.binding.frMax.gone()
                groupView.binding.groupPkFloatView.setVisible(groupView.pkRunning)
            }
        }
    }
}

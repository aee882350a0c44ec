/*
 * Shows the expanded group PK panel and hides the float view, the same switch a float view click
 * performs.
 */
package home.pkwidget

import com.daldevel.home.widget.pk.pkview.GroupPKView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible

class GroupPKShowAction(
    private val groupView: GroupPKView
) : () -> Unit {
    override fun invoke() {
        groupView.binding.frMax.visible()
        groupView.binding.groupPkFloatView.gone()
    }
}

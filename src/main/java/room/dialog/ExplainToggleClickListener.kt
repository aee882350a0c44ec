/*
 * Click listener on the headlines dialog that hides the top panel and shows the explanation panel.
 */
package room.dialog

import android.view.View
import android.widget.Checkable
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible

class ExplainToggleClickListener(target: View, fragment: HeadlinesDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val current = System.currentTimeMillis()
        val five = current - getClickTime(target)
        // Clicks within 800 ms of the last recorded click on the same view are ignored unless the
        // view is Checkable; a click at 1000 ms after one at 500 ms gives 500, so nothing happens.
        if (five > 800 || target is Checkable) {
            setClickTime(current, target)
            // Throws if the dialog's binding is already gone.
            val binding = fragment.binding!!
            binding.rlTop.gone()
            binding.rlExplain.visible()
        }
    }

    val fragment: HeadlinesDialog
    val target: View

    init {
        this.target = target
        this.fragment = fragment
    }
}

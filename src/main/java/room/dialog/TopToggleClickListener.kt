/*
 * Click listener on the headlines dialog that shows the top panel and hides the explanation panel.
 */
package room.dialog

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible

class TopToggleClickListener(target: ImageView, fragment: HeadlinesDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val current = System.currentTimeMillis()
        val five = current - getClickTime(target)
        // Clicks within 800 ms of the last recorded click on this view are dropped unless the view
        // is Checkable.
        if (five > 800 || target is Checkable) {
            setClickTime(current, target)
            target as ImageView
            fragment.binding!!.rlTop.visible()
            fragment.binding!!.rlExplain.gone()
        }
    }

    val fragment: HeadlinesDialog
    val target: View

    init {
        this.target = target
        this.fragment = fragment
    }

}

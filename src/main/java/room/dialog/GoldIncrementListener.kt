/*
 * Click handler that raises the headline dialog's gold amount by headConfig.increaseGold each
 * click, refusing any step that would pass lastAddTime.
 */
package room.dialog

import android.view.View
import android.widget.Checkable
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.yangyang.widget.DrawableTextView
import com.daldevel.yybase.utils.ToastUtils2

class GoldIncrementListener(private val clickedView: DrawableTextView, private val state: HeadlinesDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Clicks within 800 ms of the last recorded one are ignored, unless the view is Checkable.
        if (currentTimeMillis - getClickTime(clickedView) > 800 || (clickedView is Checkable)) {
            setClickTime(currentTimeMillis, clickedView)
            // Example: text 100, increase 50, limit 120 gives 150 > 120, so a toast is shown; a
            // sum equal to the limit is accepted.
            if ((state.binding.goldText.text.toString().toInt().toLong() + (state.headConfig!!.increaseGold)) > state.lastAddTime) {
                ToastUtils2.showToast("不能高于" + state.lastAddTime + "金币,请重新选择头条卷")
            } else {
                state.binding.goldText.text = (state.binding.goldText.text.toString()
                    .toInt().toLong() + (state.headConfig!!.increaseGold)).toString()
            }
        }
    }
}

package listener

import android.view.View
import app.me.adapter.HallAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.me.widget.HallPopup

/**
 * A tapped hall of the invite screen's hall popup: its id goes to the listener, then the popup
 * closes.
 */
class HallItemClickListener(
    private val listener: (Long) -> Unit,
    private val adapter: HallAdapter,
    private val popup: HallPopup
) : BaseQuickAdapter.OnItemClickListener<Long> {
    override fun onClick(adapter: BaseQuickAdapter<Long, *>, view: View, position: Int) {
        val hallId = this.adapter.getItem(position) ?: return
        listener(hallId)
        popup.dismiss()
    }
}

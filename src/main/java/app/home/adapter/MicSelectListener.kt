package app.home.adapter

import android.view.View
import android.widget.Checkable
import app.util.click.getClickTime
import app.util.click.setClickTime

/**
 * Unselects a slot when its select marker is tapped; MicClickListener selects it. The position
 * uses the same key mapping as PkMicAdapter.onBindViewHolder.
 */
class MicSelectListener(
    val selectView: View,
    val mMicAdapter: PkMicAdapter,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within 800 ms; checkable views always pass
        if (currentTimeMillis - getClickTime(selectView) > 800L || selectView is Checkable) {
            setClickTime(currentTimeMillis, selectView)
            // An empty account hides the marker on the next bind and leaves the seat out of the PK.
            mMicAdapter.selectedAccounts.put(position, "")
            mMicAdapter.notifyItemChanged(position)
        }
    }
}

package app.home.adapter

import android.view.View
import android.widget.Checkable
import app.util.click.getClickTime
import app.util.click.setClickTime

/**
 * A tap on an empty seat's up icon: passes the seat key to the adapter's listener (onSeatUp).
 * A click within 800 ms of the last one is ignored.
 * The position is the seat key (row - 1), as MicroQueueAdapter.onBindViewHolder passes it.
 */
class UpImageClickListener(
    val view: View,
    val adapter: MicroQueueAdapter,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within 800 ms; checkable views always pass
        if (currentTimeMillis - getClickTime(view) > 800L || view is Checkable) {
            setClickTime(currentTimeMillis, view)
            adapter.listener?.onSeatUp(position)
        }
    }
}

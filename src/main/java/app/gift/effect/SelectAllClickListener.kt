/*
 * Flips the selected state of ivAllMic on tap and copies the new state to every micMemberAdapter
 * item, then refreshes the whole list. Taps closer than 800 ms to the last accepted one are
 * ignored unless the view is Checkable.
 */
package app.gift.effect

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.widget.gfit.GiftBottomSheet

/**
 * Handles the "select all" button click in the gift bottom sheet.
 * Toggles the selection state of all mic members.
 */
class SelectAllClickListener(
    private val view: ImageView,
    private val fragment: GiftBottomSheet
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - getClickTime(view) > 800 || view is Checkable) {
            setClickTime(currentTimeMillis, view)
            val currentSelect = fragment.binding!!.ivAllMic.isSelected
            fragment.binding!!.ivAllMic.isSelected = !currentSelect

            // With no adapter only the icon flips, and the member flags stay as they were.
            fragment.micMemberAdapter?.let { adapter ->
                val newSelected = fragment.binding!!.ivAllMic.isSelected
                adapter.items.forEach { it.isSelect = newSelected }
                adapter.notifyDataSetChanged()
            }
        }
    }
}

/*
 * Handles clicks on a text view of MallItemFragment. After a debounce, it shows
 * TeenagerModeFragment and stops when the stored TeenagerModel flag is on. For types 0, 1, 6 and
 * 7, it builds a confirmation message from the selected item and opens SingleConfirmDialog with
 * DressUpApplyAction as its action.
 */
package family.ui

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.tencent.mmkv.MMKV
import app.dialog.SingleConfirmDialog
import app.dialog.TeenagerModeFragment

class DressUpClickHandler(
    private val view: TextView,
    private val fragment: MallItemFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Ignores repeated clicks within 800 ms unless the view is checkable.
        if (now - view.getClickTime() > 800 || view is Checkable) {
            view.setClickTime(now)
            val mmkv = MMKV.defaultMMKV()
            // A null default instance or a missing key both count as off, because only an explicit
            // true matches.
            if (mmkv?.decodeBool("TeenagerModel", false) == true) {
                TeenagerModeFragment().show(fragment.childFragmentManager, "TeenagerDialog")
                return
            }
            // For any other type the click ends here, although the click time has already been
            // recorded.
            if (fragment.type == 0 || fragment.type == 1 || fragment.type == 6 || fragment.type == 7) {
                val actionName = if (fragment.isSelf) "续费" else "购买"
                val itemTypeName = when (fragment.type) {
                    0 -> "头饰"
                    6 -> "声波"
                    7 -> "主页飘屏"
                    else -> "座驾"
                }
                val name = when (fragment.type) {
                    // selectedDressUp must already be set by a list tap, or the !! throws; type 1
                    // falls through to carName.
                    0 -> fragment.selectedDressUp!!.headwearName
                    6 -> fragment.selectedDressUp!!.swName
                    7 -> fragment.selectedDressUp!!.name
                    else -> fragment.selectedDressUp!!.carName
                }
                // For type 6, the message joins the action word, the item's swName and the type's
                // label after the fixed prefix.
                val msg = "确认$actionName$name$itemTypeName"
                // A detached fragment has no context, so nothing is shown.
                val ctx = fragment.context ?: return
                SingleConfirmDialog(
                    ctx,
                    msg,
                    "提示",
                    true,
                    DressUpApplyAction(fragment)
                ).show()
            }
        }
    }
}

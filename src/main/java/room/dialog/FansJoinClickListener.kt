package room.dialog

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import app.dialog.SingleConfirmDialog
import app.util.click.getClickTime
import app.util.click.setClickTime

/**
 * Joining the card user's fans team (fansTeamShowStatus 1) costs the join gift: after a
 * confirmation, GiftSendAction sends it. Other statuses do nothing.
 */
class FansJoinClickListener(private val view: LinearLayout, private val owner: UserInfoDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - view.getClickTime() > 800 || view is Checkable) {
            setClickTime(now, view)
            val gift = owner.gift ?: return
            if (owner.extraFlags != 1) return
            val context = owner.context ?: return
            SingleConfirmDialog(
                context,
                "赠送${gift.giftName}（${gift.goldPrice}金币）加入粉丝团",
                "提示",
                false,
                GiftSendAction(owner)
            ).show()
        }
    }
}

/*
 * Handles clicks on a mic slot icon in PkMicAdapter. After the repeat-click check, it looks up the
 * queue entry for its slot and records that member's account in the adapter's selectedAccounts. It
 * then asks the adapter to rebind that slot so the selection mark is redrawn.
 */
package app.home.adapter

import android.view.View
import android.widget.Checkable
import app.util.click.getClickTime
import app.util.click.setClickTime

class MicClickListener constructor(
    val iconView: View,
    val mMicAdapter: PkMicAdapter,
    val position: Int
) : View.OnClickListener{

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within 800 ms; checkable views always pass
        if (currentTimeMillis - getClickTime(iconView) > 800L || iconView is Checkable) {
            setClickTime(currentTimeMillis, iconView)
            // Slot position p reads the queue entry keyed p - 1; when p - 1 is not below size(),
            // the slot counts as empty.
            val mic = if (position - 1 >= mMicAdapter.queueInfos.size()) null else mMicAdapter.queueInfos[position - 1];
            val mChatRoomMember = mic?.mChatRoomMember
            // Nothing is recorded or redrawn when the slot has no member.
            if (mChatRoomMember != null) {
                mMicAdapter.selectedAccounts.put(position, mChatRoomMember.account)
                mMicAdapter.notifyItemChanged(position)
            }
        }
    }

}

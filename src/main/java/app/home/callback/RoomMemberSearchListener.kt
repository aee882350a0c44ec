/*
 * Filters the member list on the room manager screen when the search control is clicked. After the
 * shared click-time throttle, the raw text of the search field is matched against the activity's
 * members list. Members whose nickname or number contains that text are passed to the adapter. An
 * empty query or an empty list shows the whole list again.
 */
package app.home.callback

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.activity.RoomManagerListActivity
import com.daldevel.home.socket.IMChatRoomMember
import databinding.ActivityRoomManagerListBinding

/**
 * The throttle tracks the view given here, and the activity supplies both the member list and the
 * adapter.
 */
class RoomMemberSearchListener(
    private val view: TextView,
    private val binding: ActivityRoomManagerListBinding,
    private val activity: RoomManagerListActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val target = view
        // Ignores repeated clicks within 800 ms
        if (now - getClickTime(target) > 800L || target is Checkable) {
            setClickTime(now, target)
            val searchText = binding.etContent.text.toString()
            // The text is not trimmed, so a single space counts as a query and is matched
            // literally.
            val hasText = searchText.length > 0
            val roomManagerListActivity = activity
            // Submits the full list unchanged, which may be null if members is null.
            if (!hasText || roomManagerListActivity.members.isNullOrEmpty()) {
                val data = roomManagerListActivity.members
                roomManagerListActivity.adapter?.submitList(data)
            } else {
                // Not null here, because the branch above handles a null or empty list.
                val data = roomManagerListActivity.members!!
                // Keeps members whose nickname or number contains the search text
                val filtered = ArrayList<IMChatRoomMember>()
                for (member in data) {
                    // Case-sensitive: "ab" does not match the nickname "AB".
                    val nickMatched = member.getNick().contains(
                        searchText,
                        false
                    )
                    // The number is matched as text, so "123" matches 981234.
                    val idMatched = member.getErban_no().toString().contains(
                        searchText,
                        false
                    )
                    if (nickMatched || idMatched) {
                        filtered.add(member)
                    }
                }
                // Each search submits a new list built from the full members list, so filters
                // never stack.
                roomManagerListActivity.adapter?.submitList(filtered)
            }
        }
    }
}

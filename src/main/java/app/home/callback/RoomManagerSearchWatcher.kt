package app.home.callback

import android.text.Editable
import android.text.TextWatcher
import com.daldevel.home.activity.RoomManagerListActivity

/**
 * The manager list's search field: emptying it shows the full list of managers again.
 */
class RoomManagerSearchWatcher(private val activity: RoomManagerListActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) {
            activity.adapter?.submitList(activity.members)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

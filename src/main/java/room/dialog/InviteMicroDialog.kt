/*
 * Shows the invite-to-mic layout in a dialog that fills the width, sizes to its content, and is
 * closed from its OK button; it must be built with a MicroRoomActivity.
 */
package room.dialog

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import com.daldevel.home.R
import com.daldevel.home.activity.MicroRoomActivity

class InviteMicroDialog(context: MicroRoomActivity) : Dialog(context, R.style.common_dialog) {
    init {
        setContentView(R.layout.dialog_invite_micro)
        findViewById<View>(R.id.tv_ok).apply { setOnClickListener(DismissClickListener(this, this@InviteMicroDialog)) }
        // The window size is set after the content view, so the content is already in place when
        // the width is applied.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}

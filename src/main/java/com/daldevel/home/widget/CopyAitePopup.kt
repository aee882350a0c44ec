/*
 * A transparent popup shown at the top gravity that offers two actions on a chat message: "@Ta"
 * and copy. Each action is hidden when the text it works on is null or empty. The click handling
 * for both actions lives in listener classes that receive the text, the handler and this popup.
 */
package com.daldevel.home.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.daldevel.home.R
import com.daldevel.yybase.ktx.gone
import room.dialog.AiteNickHandler
import room.dialog.CopyAiteClickListener
import room.dialog.CopyTextClickListener
import razerdp.basepopup.BasePopupWindow

class CopyAitePopup(
    context: Context?,
    nick: String?,
    msg: String?,
    clipboardStr: String?,
    aiteHandler: AiteNickHandler
) : BasePopupWindow(context) {
    private val aiteCallback: (String) -> Unit

    init {
        this.aiteCallback = aiteHandler
        setContentView(createPopupById(R.layout.dialog_msg_aite_layout))
        setBackgroundColor(Color.TRANSPARENT)
        setPopupGravity(Gravity.TOP)
        val aiteTv = contentView.findViewById<TextView>(R.id.tv_aite)
        val copyTv = contentView.findViewById<TextView>(R.id.tv_copy)
        aiteTv.setText("@Ta")

        // The "@Ta" action depends on msg being non-empty, not on nick.
        if (msg == null || msg.isEmpty()) aiteTv.gone()
        if (clipboardStr == null || clipboardStr.isEmpty()) copyTv.gone()

        // The listener gets the popup itself, along with the text view, the message and the
        // handler.
        aiteTv.setOnClickListener(
            CopyAiteClickListener(
                aiteTv, msg,
                aiteHandler, this
            )
        )

        copyTv.setOnClickListener(CopyTextClickListener(copyTv, clipboardStr, this))
    }
}

package com.daldevel.yangyang.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.daldevel.yangyang.R
import razerdp.basepopup.BasePopupWindow

/**
 * The profile page's menu under its more button: 举报 (report) and 拉黑 / 取消拉黑 (block or unblock,
 * as the user is not or is on the blacklist). The choice goes to [callback] as (report, block,
 * the user's account) and the menu closes.
 */
class ReportBlackPopup(
    context: Context?,
    uid: Long,
    isInBlackList: Boolean,
    callback: (Boolean, Boolean, String) -> Unit
) : BasePopupWindow(context) {
    init {
        setContentView(createPopupById(R.layout.popup_report_black))
        setBackgroundColor(Color.TRANSPARENT)
        setPopupGravity(Gravity.BOTTOM)
        val report = contentView.findViewById<TextView>(R.id.tv_report)
        val black = contentView.findViewById<TextView>(R.id.tv_black)
        black.text = if (isInBlackList) "取消拉黑" else "拉黑"
        report.setOnClickListener {
            callback(true, false, uid.toString())
            dismiss()
        }
        black.setOnClickListener {
            callback(false, !isInBlackList, uid.toString())
            dismiss()
        }
    }
}

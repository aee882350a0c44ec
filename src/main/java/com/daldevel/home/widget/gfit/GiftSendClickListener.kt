/*
 * Validates the gift count typed into GiftInputDialog, dismisses the dialog and hands a positive
 * value to the dialog's listener.
 */
package com.daldevel.home.widget.gfit

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import com.daldevel.yybase.utils.ToastUtils2
import app.util.click.getClickTime
import app.util.click.setClickTime

/**
 * 发送按钮点击：校验输入的礼物数量并回调
 */
class GiftSendClickListener(private val view: TextView, private val dialog: GiftInputDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val nowTime = System.currentTimeMillis()
        // 800ms 内防重复点击
        if (nowTime - view.getClickTime() > 800 || view is Checkable) {
            setClickTime(nowTime, view)
            val huri = (dialog.binding!!.firstView as EditText).text.toString().trim()

            if (TextUtils.isEmpty(huri)) {
                ToastUtils2.showToast("请输入数量")
                return
            }
            val number = huri.toInt()
            // Example: " 12 " trims to 12, so the dialog closes and onNumberSelected(12) runs. "0"
            // shows the toast and leaves the dialog open.
            if (number > 0) {
                dialog.dismiss()
                dialog.listener!!.onNumberSelected(number)
            } else {
                ToastUtils2.showToast("请输入大于0的数")
            }
        }
    }
}

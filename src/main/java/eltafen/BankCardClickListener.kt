/*
 * Click handler that opens the bank card binding dialog on the withdraw screen. It accepts one
 * click per 800 ms per view, and only acts when the activity already holds its bean.
 */
package eltafen

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import app.dialog.click.BindBankCardDialog
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.me.activity.WithdrawActivity

class BankCardClickListener(
    view: LinearLayout,
    private val activity: WithdrawActivity
) : View.OnClickListener {
    private val view: View = view

    override fun onClick(v: View) {
        val clickTime: Long
        val lastClickTime: Long
        val delta: Long
        val a = view
        val isCheckable: Boolean
        clickTime = System.currentTimeMillis()
        lastClickTime = getClickTime(a)
        delta = clickTime - lastClickTime
        isCheckable = a is Checkable
        // Example: clicks at 1000 and 1500 ms give a delta of 500, so the second click is dropped.
        // Checkable views are never throttled, so their toggles always register.
        if (delta > 800 || isCheckable) {
            setClickTime(clickTime, a)
            activity.bean?.also {
                BindBankCardDialog(it).show(activity.supportFragmentManager, "BindBankCardDialog")
            }
        }
    }
}

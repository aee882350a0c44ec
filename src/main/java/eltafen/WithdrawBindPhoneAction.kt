/*
 * Action that sends the withdraw page to BinderPhoneActivity with "binder_jump_type" set to -1,
 * after setting needsRefresh on the activity.
 */
package eltafen

import android.content.Intent
import com.daldevel.me.activity.BinderPhoneActivity
import com.daldevel.me.activity.SettingPassWordActivity
import com.daldevel.me.activity.WithdrawActivity

/**
 * 提现页面 — 绑定手机号
 */
class WithdrawBindPhoneAction(
    private val activity: WithdrawActivity,
) : () -> Unit {
    override fun invoke() {
        // Set before the new screen starts, so the flag is already true while the phone-binding
        // screen is open.
        activity.needsRefresh = true
        @Suppress("UNUSED_VARIABLE")
        val bindTypeCode = BinderPhoneActivity.DEFAULT_TYPE
        @Suppress("UNUSED_VARIABLE")
        val defaultCode = SettingPassWordActivity.DEFAULT_CODE
        val intent = Intent(activity, BinderPhoneActivity::class.java)
        intent.putExtra("binder_jump_type", -1)
        activity.startActivity(intent)
    }
}

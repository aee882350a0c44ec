/*
 * Click handler where the integer kind picks the action. Kinds 0 to 12 cast target to one
 * particular activity and finish it. Any other kind treats target as a PasswordConfirmDialog and
 * submits the password typed into it. The caller must pair kind with a target of the matching
 * type, or the cast throws ClassCastException when the view is clicked.
 */
package eltafen

import android.view.View
import android.widget.EditText
import app.dialog.PasswordConfirmDialog
import com.daldevel.me.activity.BinderEmailActivity
import com.daldevel.me.activity.BlackActivity
import com.daldevel.me.activity.ChargeActivity
import com.daldevel.me.activity.FamilyApplyRecordActivity
import com.daldevel.me.activity.FamilyInviteRecordActivity
import com.daldevel.me.activity.FamilyMemberActivity
import com.daldevel.me.activity.FansFriendAttentionActivity
import com.daldevel.me.activity.ShopDressActivity
import com.daldevel.me.activity.UnionSortActivity
import com.daldevel.me.activity.UserInfoModifyActivity
import com.daldevel.me.activity.VerifyPhoneActivity
import com.daldevel.me.activity.WebActivity
import com.daldevel.me.activity.WithdrawActivity
import com.daldevel.yybase.utils.ToastUtils2

/**
 * target is typed Any so that one class can serve every screen, and nothing checks the kind and
 * target pairing when the listener is built.
 */
class CloseClickListener(val kind:Int,val target:Any) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (kind) {
            0 -> (target as BinderEmailActivity).finish()
            1 -> (target as BlackActivity).finish()
            2 -> (target as ChargeActivity).finish()
            3 -> (target as FamilyApplyRecordActivity).finish()
            4 -> (target as FamilyInviteRecordActivity).finish()
            5 -> (target as FamilyMemberActivity).finish()
            6 -> (target as FansFriendAttentionActivity).finish()
            7 -> (target as ShopDressActivity).finish()
            8 -> (target as UnionSortActivity).finish()
            9 -> (target as UserInfoModifyActivity).finish()
            10 -> (target as VerifyPhoneActivity).finish()
            11 -> (target as WebActivity).finish()
            12 -> (target as WithdrawActivity).finish()
            else -> {
                val dialog = target as PasswordConfirmDialog
                // firstView is cast to EditText and its text is trimmed, so the listener never
                // sees surrounding spaces; "  abc " becomes "abc".
                val transactionPassword = (dialog.binding.firstView as EditText).text.toString().trim()
                // Blank input shows a toast and leaves the dialog open, so the user can try again.
                if (transactionPassword.isBlank()) {
                    ToastUtils2.showToast("请输入二级密码")
                } else {
                    if (dialog.listener != null) {
                        dialog.listener!!.onConfirm(transactionPassword)
                    }
                    // The dialog is dismissed after the listener has run, and also when no
                    // listener is set.
                    dialog.dismiss()
                }
            }
        }
    }
}

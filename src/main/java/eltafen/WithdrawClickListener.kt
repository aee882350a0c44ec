/*
 * Validates a crystal withdrawal when the withdraw button is clicked, accepting one click per 800
 * ms per view except for Checkable views. It reads the amount from etCrystal and walks the
 * activity's bean through a fixed chain of checks. A failed check either toasts a message or opens
 * a guiding dialog. A valid request with a bound card ends in the level-2 password dialog, whose
 * listener is a WithdrawPasswordCallback.
 */
package eltafen

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import app.dialog.PasswordConfirmDialog
import app.dialog.SingleConfirmDialog
import app.dialog.click.BindBankCardDialog
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.me.activity.WithdrawActivity
import com.daldevel.yangyang.widget.DrawableTextView
import com.daldevel.yybase.utils.ToastUtils2

class WithdrawClickListener(
    view: DrawableTextView,
    private val activity: WithdrawActivity
) : View.OnClickListener {
    private val view: View = view

    override fun onClick(v: View) {
        val clickTime: Long
        val lastClickTime: Long
        val delta: Long
        val msg: String
        val isCheckable: Boolean
        //短时间连点就返回
        clickTime = System.currentTimeMillis()
        lastClickTime = getClickTime(view)
        delta = clickTime - lastClickTime
        isCheckable = view is Checkable
        if (delta > 800 || isCheckable) {
            setClickTime(clickTime, view)
            val actualPayCoin = activity.mBinding.etCrystal.text.toString()
            msg = when {
                TextUtils.isEmpty(actualPayCoin) -> "请输入水晶数量"
                actualPayCoin.toDoubleOrNull() == null -> "请输入水晶数量"
                // The balance check comes before the null-bean branch, so it guards itself with
                // bean != null. Example: diamondNum 50 with input "80" gives the low-balance
                // toast.
                activity.bean != null && activity.bean!!.diamondNum < actualPayCoin.toDouble() -> "可提现水晶不足"
                // With no bean yet, it requests withdraw info through withdrawExchange and asks
                // the user to retry instead of proceeding.
                activity.bean == null -> {
                    ToastUtils2.postToast("正在获取提现信息，请稍后重试")
                    activity.showLoadDialog()
                    activity.viewModel.withdrawExchange()
                    return
                }
                TextUtils.isEmpty(activity.bean!!.phoneInfo) -> {
                    //弹出引导弹窗
                    SingleConfirmDialog(activity, "请先绑定手机号",
                        listener = WithdrawBindPhoneAction(activity)).show()
                    return
                }
                !activity.bean!!.realName -> {
                    // needsRefresh is set before the user is sent off through RealNameAuthAction.
                    activity.needsRefresh = true
                    SingleConfirmDialog(activity, "请先实名认证",
                        listener = RealNameAuthAction).show()
                    return
                }
                activity.bean!!.isBoundBankCard -> {
                    // A dialog already shown under this tag is reused after the back stack is
                    // popped. Otherwise a new dialog is created with a WithdrawPasswordCallback as
                    // its listener.
                    val dialog: PasswordConfirmDialog = (activity.supportFragmentManager.findFragmentByTag("Level2PwdDialog") as? PasswordConfirmDialog)?.apply {
                        this@WithdrawClickListener.activity.supportFragmentManager.popBackStack()
                    } ?: with(PasswordConfirmDialog()) {
                        listener = WithdrawPasswordCallback(this@WithdrawClickListener.activity)
                        this@with
                    }
                    dialog.show(activity.supportFragmentManager, "Level2PwdDialog")
                    return
                }
                else -> {
                    // With no bound card, the binding dialog opens and the reminder below is
                    // toasted as well.
                    BindBankCardDialog(activity.bean!!).show(activity.supportFragmentManager, "BindBankCardDialog")
                    "请先绑定银行卡"
                }
            }

            // Reached only for empty or invalid input, low balance and unbound card; every other branch
            // returns.
            ToastUtils2.postToast(msg)
        }
    }

}

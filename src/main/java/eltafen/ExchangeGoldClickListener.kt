/*
 * Click listener that validates the crystal amount typed on the exchange page and, if it passes,
 * shows the password dialog whose callback later sends the exchange. The amount sits in a
 * Ref.ObjectRef shared with ExchangePasswordCallback, which reads it when the password is
 * confirmed.
 */
package eltafen

import android.view.View
import com.daldevel.me.databinding.ExchangeGoldBinding
import app.dialog.PasswordConfirmDialog
import com.daldevel.me.activity.ExchangeGoldActivity
import com.daldevel.yangyang.widget.DrawableTextView
import com.daldevel.yybase.utils.ToastUtils2
import kotlin.jvm.internal.Ref

/**
 * 水晶兑换点击监听器
 *
 * 行为：
 *   1. 读取输入框中的水晶数量
 *   2. 合法性校验（非空 / 10 倍整数 / 不超过钱包余额）
 *      校验失败 → ToastUtils2.postToast(提示)，不弹窗；钱包信息为空时也不弹窗
 *   3. 校验合法 → 弹出 PasswordConfirmDialog，由用户输入密码确认
 */
class ExchangeGoldClickListener(
    view: DrawableTextView,
    private val binding: ExchangeGoldBinding,
    private val activity: ExchangeGoldActivity,
) : View.OnClickListener {

    /** 被点击的 View，用于防重复点击 */
    private val view: View = view

    override fun onClick(targetView: View) {
        val now = System.currentTimeMillis()
        val last = app.util.click.getClickTime(view)
        // Debounce keyed on the constructor view, not targetView, and skipped for Checkable views.
        // E.g. last click at 1000 ms, new one at 1500: 500 is not over 800, so it is ignored; at
        // 1900: 900, so it is handled and 1900 is stored.
        if (now - last > 800 || view is android.widget.Checkable) {
            app.util.click.setClickTime(now, view)
            val diamondNumRef = Ref.ObjectRef<String>()
            diamondNumRef.element = binding.etDiamondAmount.text.toString()
            activity.exchangeVM
            val diamondNum = diamondNumRef.element
            val wallet = activity.wallet
            val hasError: Boolean
            // 依次校验，任一不通过即结束
            hasError = when {
                // Checks run in order and stop at the first hit: "25" fails the multiple-of-10
                // test (25 % 10 = 5); "30" against a balance of 20 fails the balance test; "30"
                // against 50 passes.
                diamondNum.isEmpty() -> {
                    ToastUtils2.postToast("\u8bf7\u8f93\u5165\u8981\u5151\u6362\u7684\u6c34\u6676\u6570\u91cf")
                    true
                }
                diamondNum.toLong() % 10 != 0L -> {
                    ToastUtils2.postToast("\u5151\u6362\u7684\u6c34\u6676\u5fc5\u987b\u4e3a10\u7684\u6574\u6570\u500d")
                    true
                }
                // With no wallet loaded, this counts as an error but shows no toast.
                wallet == null -> true
                diamondNum.toLong() > wallet.diamondNum -> {
                    ToastUtils2.postToast("\u6c34\u6676\u6570\u91cf\u5c11\u4e8e\u5151\u6362\u6570\u91cf")
                    true
                }
                else -> false
            }
            if (!hasError) {
                // 弹出二级密码输入弹窗
                var dialog = activity.supportFragmentManager
                    .findFragmentByTag("Level2PwdDialog") as? PasswordConfirmDialog
                // A new dialog gets the callback; a dialog already under that tag is popped from
                // the back stack and shown again.
                if (dialog == null) {
                    dialog = PasswordConfirmDialog()
                    dialog.listener = ExchangePasswordCallback(activity, diamondNumRef)
                } else {
                    activity.supportFragmentManager.popBackStack()
                }
                dialog.show(activity.supportFragmentManager, "Level2PwdDialog")
            }
        }
    }
}

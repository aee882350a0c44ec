/*
 * Validates the BindBankCardDialog form on a throttled click. When every field is filled, it shows
 * a loading dialog and runs BindBankCardCall on the dialog's WithdrawVM off the main thread. The
 * result is handled by the dialog's successEvent observer, not here.
 */
package app.dialog.click

import android.view.View
import android.widget.Checkable
import androidx.lifecycle.viewModelScope
import app.coroutine.BindBankCardCall
import app.dialog.ProgressDialog
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.yangyang.widget.DrawableTextView
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfirmBindClickListener(view: DrawableTextView, private val dialog: BindBankCardDialog) : View.OnClickListener {
    private val view: View = view

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Taps within 800 ms of the last accepted one are ignored, except for Checkable views. For
        // example, after a tap accepted at 1000, a tap at 1500 (gap 500) is dropped and one at
        // 1900 (gap 900) passes, since only accepted taps store their time.
        if (currentTime - getClickTime(view) > 800 || view is Checkable) {
            setClickTime(currentTime, view)
            (view as DrawableTextView).apply {
                // Checks run in order and stop at the first empty field, toasting its message;
                // they test emptiness only, not format.
                val canSubmit2 = when {
                    dialog.selectedBank == null -> {
                        ToastUtils2.postToast("请选择银行类型")
                        false
                    }

                    dialog.binding!!.etBankAccount.text.toString().isEmpty() -> {
                        ToastUtils2.postToast("请输入银行卡号")
                        false
                    }

                    dialog.binding!!.etName.text.toString().isEmpty() -> {
                        ToastUtils2.postToast("请输入真实姓名")
                        false
                    }

                    dialog.binding!!.etSfz.text.toString().isEmpty() -> {
                        ToastUtils2.postToast("请输入身份证号")
                        false
                    }

                    dialog.binding!!.etYlPhone.text.toString().isEmpty() -> {
                        ToastUtils2.postToast("请输入银行卡预留手机号")
                        false
                    }

                    dialog.binding!!.etCode.text.toString().isEmpty() -> {
                        ToastUtils2.postToast("请输入验证码")
                        false
                    }

                    else -> true
                }
                if (canSubmit2) {
                    // Reused across taps and stored on the dialog so the successEvent observer
                    // dismisses the same instance.
                    val loadingDialog = dialog.loadingDialog ?: ProgressDialog(dialog.requireContext()).also {
                        dialog.loadingDialog = it
                    }
                    loadingDialog.show()
                    loadingDialog.setMessage("请稍候")
                    // All field values are read here on the main thread, before the coroutine
                    // moves to Dispatchers.IO, where views must not be touched.
                    val value = dialog.viewModel
                    val bankId = dialog.selectedBank!!.bankId
                    val bankCard = dialog.binding!!.etBankAccount.text.toString()
                    val name = dialog.binding!!.etName.text.toString()
                    val phoneCode = dialog.binding!!.etCode.text.toString()
                    val sfzStr = dialog.binding!!.etSfz.text.toString()
                    val ylPhoneStr = dialog.binding!!.etYlPhone.text.toString()
                    // viewModelScope belongs to the activity-scoped VM, so closing this dialog
                    // does not cancel the call.
                    value.viewModelScope.launch(Dispatchers.IO) {
                        BindBankCardCall(
                            value,
                            bankId,
                            bankCard,
                            name,
                            phoneCode,
                            sfzStr,
                            ylPhoneStr
                        ).call()
                    }
                }
            }
        }
    }
}

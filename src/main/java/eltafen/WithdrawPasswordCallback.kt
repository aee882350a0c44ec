/*
 * Password-dialog callback for withdrawal: confirm submits the withdraw request, cancel checks the
 * phone binding. Both show the loading dialog and run the view-model call on the IO dispatcher in
 * viewModelScope, so the work is cancelled when the view model is cleared.
 */
package eltafen

import androidx.lifecycle.viewModelScope
import app.dialog.PasswordConfirmDialog
import com.daldevel.me.activity.WithdrawActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 提现密码确认回调
 *
 *   - onConfirm(password)    ：发起提现请求
 *   - onCancel()                    ：忘记密码处理
 */
class WithdrawPasswordCallback(
    private val activity: WithdrawActivity,
) : PasswordConfirmDialog.InputCallback {

    override fun onConfirm(password: String) {
        activity.showLoadDialog()
        val viewModel = activity.viewModel
        val binding = activity.mBinding
        // Read before launch, on the thread that calls the callback, so the EditText is never
        // touched from the IO dispatcher and the amount is fixed at confirm time.
        val amount = binding.etCrystal.text.toString()
        viewModel.viewModelScope.launch(context = Dispatchers.IO) {
            viewModel.applyWithdraw(amount, password)
        }
    }

    override fun onCancel() {
        activity.showLoadDialog()
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch(context = Dispatchers.IO) {
            viewModel.checkBindPhone()
        }
    }
}

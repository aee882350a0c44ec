/*
 * Password-dialog callback for the crystal exchange: confirm sends the exchange request and cancel
 * checks the email binding, each after showing the loading dialog and on the IO dispatcher in the
 * view model's scope.
 */
package eltafen

import androidx.lifecycle.viewModelScope
import app.dialog.PasswordConfirmDialog
import com.daldevel.me.activity.ExchangeGoldActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 水晶兑换密码确认回调
 *
 *   - onConfirm(password)    ：发起兑换请求
 *   - onCancel()                    ：忘记密码处理
 */
class ExchangePasswordCallback(
    private val activity: ExchangeGoldActivity,
    private val diamondNumRef: Ref.ObjectRef<String>,
) : PasswordConfirmDialog.InputCallback {

    override fun onConfirm(password: String) {
        activity.showLoadDialog()
        val vm = activity.exchangeVM
        // Read at confirm time from the ref filled by ExchangeGoldClickListener; an empty string
        // goes as the second argument.
        val diamondNum = diamondNumRef.element
        vm.viewModelScope.launch(context = Dispatchers.IO) {
            vm.exchangeGold(diamondNum, "", password)
        }
    }

    override fun onCancel() {
        activity.showLoadDialog()
        val vm = activity.exchangeVM
        vm.viewModelScope.launch(context = Dispatchers.IO) {
            vm.checkBindEmail()
        }
    }
}

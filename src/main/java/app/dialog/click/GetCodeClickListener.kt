/*
 * Requests an SMS code for the reserved phone number on a throttled click, using the same 800 ms
 * rule as the confirm listener.
 */
package app.dialog.click

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.coroutine.withdrawSms
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GetCodeClickListener(view: TextView, private val dialog: BindBankCardDialog) : View.OnClickListener {
    private val view: View = view

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - getClickTime(view) > 800 || view is Checkable) {
            setClickTime(currentTime, view)
            (view as TextView).apply {
                // Only length is checked: exactly 11 characters passes, while 10 or 12 toast an
                // error and send nothing.
                if (dialog.binding!!.etYlPhone.text.toString().length != 11) {
                    ToastUtils2.postToast("请输入正确手机号码")
                } else {
                    // Disabled before the request so repeat taps do nothing until the dialog's
                    // toastMessage observer enables it again.
                    dialog.binding!!.tvGetCode.isEnabled = false
                    val value = dialog.viewModel
                    val phone = dialog.binding!!.etYlPhone.text.toString()
                    value.viewModelScope.launch(Dispatchers.IO) {
                        value.withdrawSms(phone)
                    }
                }
            }
        }
    }
}

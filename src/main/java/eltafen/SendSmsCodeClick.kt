/*
 * Requests an SMS code on the phone binding screen. After the 800 ms gate it disables
 * tvSmsGetCode. Then, depending on jumpType, it launches PhoneSmsFlow with the stored
 * activity.phone and "2", or fetchBindPhoneCode with the typed phone, on Dispatchers.IO.
 */
package eltafen

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.coroutine.PhoneSmsFlow
import app.coroutine.fetchBindPhoneCode
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.me.activity.BinderPhoneActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SendSmsCodeClick(
    private val view: TextView,
    private val activity: BinderPhoneActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val targetView: View = view
        // 800ms 内的重复点击不处理
        if (currentTime - targetView.getClickTime() > 800 || targetView is Checkable) {
            setClickTime(currentTime, targetView)
            val targetActivity = activity
            // The button is disabled before either request starts and stays so until
            // ResetSmsButtonAction re-enables it.
            targetActivity.binding.tvSmsGetCode.isEnabled = false
            if (targetActivity.jumpType == 0) {
                val vm = targetActivity.viewModel
                vm.viewModelScope.launch(Dispatchers.IO) { PhoneSmsFlow(vm, targetActivity.phone, "2")() }
            } else {
                val vm = targetActivity.viewModel
                // Unlike in BindPhoneSubmitClick, the typed phone is sent without a length check.
                val oldDigits = targetActivity.binding.etPhone.text.toString()
                vm.viewModelScope.launch(Dispatchers.IO) { vm.fetchBindPhoneCode(oldDigits) }
            }
        }
    }
}

/*
 * Handles the invite button in the family invite dialog. After an 800 ms per-view click throttle,
 * it checks that a user ID and a hall were entered. If either is missing, it posts a toast naming
 * that field. Otherwise it shows a loading dialog and launches FetchFamilyInviteUser on the view
 * model's scope, using the IO dispatcher.
 */
package eltafen

import android.view.View
import android.widget.Checkable
import androidx.lifecycle.viewModelScope
import app.coroutine.FetchFamilyInviteUser
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.me.activity.FamilyInviteActivity
import com.daldevel.me.vm.FamilyInviteVM
import android.widget.TextView
import com.daldevel.yybase.utils.ToastUtils2
import com.daldevel.me.databinding.InviteDialogData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FamilyInviteClickListener(
    view: TextView,
    private val activity: FamilyInviteActivity,
    private val inviteForm: InviteDialogData
) : View.OnClickListener {
    private val view: View = view

    override fun onClick(v: View) {
        val clickTime: Long
        val lastClickTime: Long
        val delta: Long
        val msg: String
        val a = view
        val isCheckable: Boolean
        //短时间连点就返回
        clickTime = System.currentTimeMillis()
        lastClickTime = getClickTime(a)
        delta = clickTime - lastClickTime
        isCheckable = a is Checkable
        // Checkable views bypass the throttle. The click time is stored before validation, so a
        // failed attempt still blocks retries for 800 ms.
        if (delta > 800 || isCheckable) {
            setClickTime(clickTime, a)
            with(inviteForm) {
                msg = when {
                    userIdInput.text.toString().isNullOrBlank() -> "请先输入要邀约的洋洋号"
                    // hallText is filled by FamilyInviteHallListener, which also sets
                    // activity.inviteTime, the value sent below as hall.
                    hallText.text.toString().isNullOrBlank() -> "请选择厅号"
                    else -> {
                        //参数完整，发起邀约
                        activity.showLoadDialog()
                        val vm: FamilyInviteVM = activity.viewModel
                        val familyId = activity.familyId
                        val userId = (activity.binding as InviteDialogData).userIdInput.text.toString()
                        val hall = activity.inviteTime.toString()
                        vm.viewModelScope.launch(Dispatchers.IO) { FetchFamilyInviteUser(vm, familyId, userId, hall)() }
                        // Returning here skips the toast, which is only for the two validation
                        // messages.
                        return
                    }
                }
                ToastUtils2.postToast(msg)
            }
        }
    }
}

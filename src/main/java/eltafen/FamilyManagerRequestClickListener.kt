/*
 * Throttled click handler that shows the activity's loading dialog. It then runs
 * FamilyManagerRequest for the current familyId in an IO coroutine inside the view model's scope.
 */
package eltafen

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.util.click.getClickTime
import app.util.click.setClickTime
import app.coroutine.FamilyManagerRequest
import com.daldevel.me.activity.FamilyManagerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FamilyManagerRequestClickListener(private val v: TextView, private val activity: FamilyManagerActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val tap = System.currentTimeMillis()
        val elapsed = tap - v.getClickTime()
        // Ignores taps within 800 ms of the previous one
        if (elapsed > 800 || (v is Checkable)) {
            v.setClickTime(tap)
            // The dialog is shown on the main thread before the launch, and this listener never
            // dismisses it.
            activity.showLoadDialog()
            val vm = activity.viewModel
            val familyId = activity.familyId
            // Because it runs in viewModelScope, the request is cancelled when the view model is
            // cleared, not when the activity is destroyed. familyId is captured at tap time.
            vm.viewModelScope.launch(Dispatchers.IO) { FamilyManagerRequest(vm, familyId)() }
        }
    }
}

/*
 * Shows the loading dialog, then runs KickOutTeamCoroutine for the given member's uid in the
 * activity's family. The work runs in an IO coroutine inside the view model's scope.
 */
package eltafen

import androidx.lifecycle.viewModelScope
import app.coroutine.KickOutTeamCoroutine
import com.daldevel.me.activity.FamilyMemberActivity
import com.daldevel.me.bean.MemberBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoveMemberAction(private val activity: FamilyMemberActivity, private val member: MemberBean) : Function0<Unit> {
    override fun invoke() {
        activity.showLoadDialog()
        val vm = activity.viewModel
        // activity.familyId is read inside the coroutine, so the value used is the one current
        // when it runs.
        vm.viewModelScope.launch(Dispatchers.IO) { KickOutTeamCoroutine(vm, activity.familyId, member.uid).run() }
    }
}

package eltafen

import annotation.loader.ViewUtils
import app.coroutine.CoroutineLauncher
import app.coroutine.KickOutTeamCoroutine
import com.daldevel.me.activity.FamilyMemberActivity
import com.daldevel.me.bean.MemberBean

/**
 * member.uid and the activity's current familyId are read when the action runs, not when it is
 * built.
 */
class RemoveMemberAction(private val activity: FamilyMemberActivity, private val member: MemberBean) : Function0<Unit> {
    override fun invoke() {
        activity.showLoadDialog()
        val vm = activity.viewModel
        CoroutineLauncher.launch(ViewUtils.viewModelScope(vm), jd.h0_2.b, KickOutTeamCoroutine(vm, activity.familyId, member.uid, null), 2)
    }
}

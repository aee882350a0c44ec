/*
 * Stores the chosen hall value in the activity's inviteTime and echoes it into hallText.
 * FamilyInviteClickListener checks hallText before sending inviteTime.
 */
package eltafen

import com.daldevel.me.activity.FamilyInviteActivity
import com.daldevel.me.databinding.InviteDialogData

class FamilyInviteHallListener(private val activity: FamilyInviteActivity) : (Long) -> Unit {
    override fun invoke(modifyResult: Long) {
        activity.inviteTime = modifyResult
        val dialogBinding = activity.binding as InviteDialogData
        // 更新控件文本状态
        dialogBinding.hallText.text = modifyResult.toString()
    }
}

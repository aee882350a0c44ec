/*
 * Reject action, identical to the accept action except that it passes code 2 instead of 1.
 */
package eltafen

import com.daldevel.me.activity.FamilyApplyRecordActivity
import com.daldevel.me.bean.ApplyRecordBean

/**
 * 申请记录页面 — 点击拒绝按钮，审批申请
 */
class ApplyRecordRejectAction(
    private val activity: FamilyApplyRecordActivity,
    private val bean: ApplyRecordBean,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        val familyId = activity.familyID
        viewModel.applyOperator(familyId, bean.uid.toString(), 2, bean.type, position)
    }
}

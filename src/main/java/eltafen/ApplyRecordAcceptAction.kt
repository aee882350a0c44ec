/*
 * Accept action that calls the page's view model with the family ID, the record's uid as text,
 * code 1, the record type and its list position.
 */
package eltafen

import com.daldevel.me.activity.FamilyApplyRecordActivity
import com.daldevel.me.bean.ApplyRecordBean

/**
 * 申请记录页面 — 点击同意按钮，审批申请
 */
class ApplyRecordAcceptAction(
    private val activity: FamilyApplyRecordActivity,
    private val bean: ApplyRecordBean,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        val familyId = activity.familyID
        viewModel.applyOperator(familyId, bean.uid.toString(), 1, bean.type, position)
    }
}

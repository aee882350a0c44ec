/*
 * Screen for managing one family. It reads the family id passed in the intent and wires the
 * toolbar back button and five text actions to click listeners, each of which receives its view
 * and this activity. It also watches the view model's manager result. When that result arrives the
 * loading dialog is closed, and only a true value shows a toast saying the exit request was
 * submitted and awaits the family head's approval.
 */
package com.daldevel.me.activity

import eltafen.FamilyApplyRecordClickListener
import eltafen.FamilyInviteClickListener2
import eltafen.FamilyManagerMemberClickListener
import eltafen.FamilyManagerRequestClickListener
import eltafen.FamilyMemberRoleClickListener
import eltafen.HiltFamilyManagerActivity
import eltafen.NavClickListener
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.daldevel.me.vm.FamilyManagerVM
import com.daldevel.yybase.utils.ToastUtils2
import com.daldevel.me.databinding.ActivityFamilyManagerBinding

class FamilyManagerActivity : HiltFamilyManagerActivity() {

    companion object{
        private const val DEFAULT_INDEX = 0
    }

    val viewModel by viewModels<FamilyManagerVM>()
    /**
     * Empty until initView reads the FAMILYID extra, and it stays empty when that extra is
     * missing.
     */
    var familyId = ""


    override fun createVB(): ViewBinding = ActivityFamilyManagerBinding.inflate(layoutInflater)

    override fun initRequestData() {

    }

    override fun initObserve() {
        viewModel.managerLiveData.observe(this){
            // The dialog is closed for both true and false results, so a false result still clears
            // it, just without any toast.
            dismissLoadDialog()
            if (it) {
                ToastUtils2.postToast("退出申请已提交，等待族长审核即可退出家族")
            }
        }
    }

    override fun ViewBinding.initView() {
        val binding = this as ActivityFamilyManagerBinding
        familyId = intent.getStringExtra("FAMILYID") ?: ""

        val mBinding = binding as ActivityFamilyManagerBinding
        mBinding.toolbar.setOnBackBtnListener(NavClickListener(this@FamilyManagerActivity, DEFAULT_INDEX))
        mBinding.tvKickout.setOnClickListener(FamilyManagerMemberClickListener(mBinding.tvKickout,this@FamilyManagerActivity))
        mBinding.tvManager.setOnClickListener(FamilyMemberRoleClickListener(mBinding.tvManager,this@FamilyManagerActivity))
        mBinding.tvRecord.setOnClickListener(FamilyApplyRecordClickListener(mBinding.tvRecord,this@FamilyManagerActivity))
        mBinding.tvInvite.setOnClickListener(FamilyInviteClickListener2(mBinding.tvInvite,this@FamilyManagerActivity))
        mBinding.tvExit.setOnClickListener(FamilyManagerRequestClickListener(mBinding.tvExit,this@FamilyManagerActivity))
    }

}

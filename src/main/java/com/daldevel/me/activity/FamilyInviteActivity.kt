/*
 * Invites into a family identified by the "FAMILYID" intent extra, and requests both invite info
 * and hall data for that id. The results arrive through three observers. The family-id text fills
 * `tvContent`, hall data builds a `HallPopup` from `guildRoomIds`, and invite info closes the
 * loading dialog. When invite info is present, it also opens `IntiveAnchorDetailsActivity` with
 * the family id, the invite id and a sender flag. The click listeners receive the views and the
 * whole binding.
 */
package com.daldevel.me.activity

import eltafen.FamilyInviteClickListener
import eltafen.FamilyInviteHallListener
import eltafen.FamilyInvitePopupClickListener
import eltafen.HiltFamilyListActivityBase
import android.content.Intent
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import app.input.CallbackDispatcher
import com.google.android.material.search.e_2
import com.daldevel.me.databinding.InviteDialogData
import com.daldevel.me.vm.FamilyInviteVM
import com.daldevel.me.widget.HallPopup
import com.daldevel.yybase.ktx.observe

class FamilyInviteActivity : HiltFamilyListActivityBase() {
    val viewModel: FamilyInviteVM by viewModels()
    var familyId=""
    var hallPopup: HallPopup? = null
    var inviteTime = 0L
    override fun createVB(): ViewBinding= InviteDialogData.inflate(layoutInflater)
    override fun initObserve() {
        observe(viewModel.familyIdLiveData){
            (binding as InviteDialogData).tvContent.text = it ?: ""
        }
        observe(viewModel.hallLiveData){
            it?.let {
                // Each non-null emission builds a new popup that replaces the stored one, while a
                // null emission keeps the previous popup.
                hallPopup = HallPopup(this,it.guildRoomIds, FamilyInviteHallListener(this))
            }
        }
        observe(viewModel.inviteInfoLiveData){
            // Runs on every emission, including null, so the loading dialog closes even when no
            // invite info arrives.
            dismissLoadDialog()
            it?.let {
                val intent = Intent(this, IntiveAnchorDetailsActivity::class.java)
                intent.putExtra("FAMILY_ID", familyId)
                intent.putExtra("INVITE_ID", it.inviteId)
                // Passes true under "ISSENDER" to the details screen.
                intent.putExtra("ISSENDER", true)
                startActivity(intent)
            }
        }
    }

    override fun initRequestData() {
        // Both requests use the `familyId` read in `initView`, which is empty if the extra was
        // absent.
        viewModel.requestInviteInfo(familyId)
        viewModel.requestHall(familyId)
    }

    override fun ViewBinding.initView() {
        val binding = this as InviteDialogData
        familyId = intent.getStringExtra("FAMILYID")?:""
        binding.tvThao.setOnClickListener(FamilyInvitePopupClickListener(binding.tvThao,this@FamilyInviteActivity,binding)  )
        binding.tvInvitation.setOnClickListener(FamilyInviteClickListener(binding.tvInvitation,this@FamilyInviteActivity,binding))
        binding.toolbar.setOnBackBtnListener(e_2(29, this@FamilyInviteActivity))
        binding.toolbar.setOnRightTitleClickListener(CallbackDispatcher(19, this@FamilyInviteActivity))
    }
    companion object{
        const val INITIAL_PAGE =0
    }
}

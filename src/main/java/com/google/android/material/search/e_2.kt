/*
 * Routes a click to one action chosen by a, applied to the object held in b. Each branch casts b
 * to the type it expects, so a and b must be paired when the listener is built; a mismatch only
 * shows up as a ClassCastException at click time. Branches either hand b and the clicked view to a
 * static helper of b's class, close the screen or dialog in b, or start another activity from it.
 */
package com.google.android.material.search

import android.content.Intent
import android.view.View
import com.netease.yunxin.kit.chatkit.ui.dialog.ChatBaseForwardSelectDialog
import com.netease.yunxin.kit.chatkit.ui.`fun`.FunChatMessageForwardConfirmDialog
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.MessageBottomLayout
import com.netease.yunxin.kit.chatkit.ui.`fun`.viewholder.pin.FunChatBasePinViewHolder
import com.netease.yunxin.kit.chatkit.ui.`fun`.viewholder.pin.FunChatForwardPinViewHolder
import com.netease.yunxin.kit.chatkit.ui.`fun`.viewholder.pin.FunChatRichTextPinViewHolder
import com.netease.yunxin.kit.chatkit.ui.`fun`.viewholder.pin.FunChatThumbPinViewHolder
import com.netease.yunxin.kit.chatkit.ui.view.ait.AitContactSelectorDialog
import com.netease.yunxin.kit.chatkit.ui.view.media.SimpleVideoPlayer
import com.netease.yunxin.kit.common.ui.dialog.BaseBottomChoiceDialog
import com.netease.yunxin.kit.common.ui.dialog.BottomConfirmDialog
import com.netease.yunxin.kit.common.ui.dialog.CommonChoiceDialog
import com.netease.yunxin.kit.common.ui.dialog.CommonConfirmDialog
import com.netease.yunxin.kit.common.ui.photo.crop.CropImageActivity
import com.daldevel.home.activity.ChooseAccountActivity
import com.daldevel.home.activity.ForgetPwdActivity
import com.daldevel.home.activity.GroupHistoryActivity
import com.daldevel.home.activity.KPKCreateActivity
import com.daldevel.home.activity.KPKHistoryActivity
import com.daldevel.home.activity.LoginActivity
import com.daldevel.home.activity.LoginEmailActivity
import com.daldevel.home.activity.RoomBigRankActivity
import com.daldevel.home.activity.RoomBlackListActivity
import com.daldevel.home.activity.RoomFlowWaterActivity
import com.daldevel.home.activity.RoomSettingActivity
import com.daldevel.home.activity.RoomWelcomeTipActivity
import com.daldevel.me.activity.BillActivity
import com.daldevel.me.activity.BinderPhoneActivity
import com.daldevel.me.activity.FamilyInviteActivity
import room.dialog.HourChartRewardDialog

/**
 * Both fields are fixed at construction, so a given instance always performs the same action on
 * the same target.
 */
class e_2(@JvmField val a: Int, @JvmField val b: Any) : View.OnClickListener {
    /**
     * v may be null; only the helper branches use it, passing it through as is.
     */
    override fun onClick(v: View?) {
        when(a) {
            0 -> {
                // Non-null cast: a null b throws here before the state check runs.
                val searchView: SearchView = b as SearchView
                // Clicks are ignored while the view is HIDDEN or HIDING, so hide is not called on a
                // view that is going or gone.
                if (searchView.currentTransitionState == SearchView.TransitionState.HIDDEN || searchView.currentTransitionState == SearchView.TransitionState.HIDING) {
                    return
                }
                searchView.hide()
            }
            // Calls u on b; unlike the helper branches that follow, the clicked view is not
            // passed.
            1 -> {
                (b as com.google.android.material.textfield.j_2).u()
            }
            2 -> {
                // Modes 2 to 15 pass b, cast to a nullable type, together with v to a static
                // helper of b's own class; a null b passes such a cast and is handed on.
                ChatBaseForwardSelectDialog.q(b as ChatBaseForwardSelectDialog?, v)
            }
            3 -> {
                FunChatMessageForwardConfirmDialog.q(b as FunChatMessageForwardConfirmDialog?, v)
            }
            4 -> {
                MessageBottomLayout.i(b as MessageBottomLayout?, v)
            }
            5 -> {
                FunChatBasePinViewHolder.a(b as FunChatBasePinViewHolder?, v)
            }
            6 -> {
                FunChatForwardPinViewHolder.e(b as FunChatForwardPinViewHolder?, v)
            }
            7 -> {
                FunChatRichTextPinViewHolder.e(b as FunChatRichTextPinViewHolder?, v)
            }
            8 -> {
                FunChatThumbPinViewHolder.e(b as FunChatThumbPinViewHolder?, v)
            }
            9 -> {
                AitContactSelectorDialog.b(b as AitContactSelectorDialog?, v)
            }
            10 -> {
                SimpleVideoPlayer.g(b as SimpleVideoPlayer?, v)
            }
            11 -> {
                BaseBottomChoiceDialog.a(b as BaseBottomChoiceDialog?, v)
            }
            12 -> {
                BottomConfirmDialog.q(b as BottomConfirmDialog?, v)
            }
            13 -> {
                CommonChoiceDialog.p(b as CommonChoiceDialog?, v)
            }
            14 -> {
                CommonConfirmDialog.c(b as CommonConfirmDialog?, v)
            }
            15 -> {
                CropImageActivity.q(b as CropImageActivity?, v)
            }
            // Modes 16, 17, 20 to 25, 27, 28 and the else branch all finish the activity in b,
            // closing that screen.
            16 -> {
                (b as ChooseAccountActivity).finish()
            }
            17 -> {
                // The !! makes a null b throw NullPointerException here, where the nullable casts
                // above would pass it on.
                val groupHistoryActivity: GroupHistoryActivity = (b as GroupHistoryActivity?)!!
                groupHistoryActivity.finish()
            }
            18 -> {
                val kPKCreateActivity: KPKCreateActivity = b as KPKCreateActivity
                // Starts the history screen from the create screen, which is not finished and
                // stays open beneath it.
                kPKCreateActivity.startActivity(
                    Intent(
                        kPKCreateActivity,
                        KPKHistoryActivity::class.java
                    )
                )
            }
            19 -> {
                val loginActivity: LoginActivity = b as LoginActivity
                // Opens the forgot-password screen; the login activity is not finished, so it
                // remains underneath.
                loginActivity.startActivity(
                    Intent(
                        loginActivity,
                        ForgetPwdActivity::class.java
                    )
                )
            }
            20 -> {
                (b as LoginEmailActivity).finish()
            }
            21 -> {
                (b as RoomBigRankActivity).finish()
            }
            22 -> {
                (b as RoomBlackListActivity).finish()
            }
            23 -> {
                (b as RoomFlowWaterActivity).finish()
            }
            24 -> {
                (b as RoomSettingActivity).finish()
            }
            25 -> {
                (b as RoomWelcomeTipActivity).finish()
            }
            // The one dialog branch: it dismisses the dialog in b rather than finishing an
            // activity.
            26 -> {
                (b as HourChartRewardDialog).dismiss()
            }
            27 -> {
                (b as BillActivity).finish()
            }
            // Any a not matched above, such as 29 or -1, falls to else, which expects b to be a
            // FamilyInviteActivity.
            28 -> {
                (b as BinderPhoneActivity).finish()
            }
            else -> {
                (b as FamilyInviteActivity).finish()
            }
        }
    }

}

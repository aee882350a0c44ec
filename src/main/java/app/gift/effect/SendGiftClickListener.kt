/*
 * Sends the selected gift when the send button is tapped, after an 800 ms debounce. Teenager mode
 * opens TeenagerModeFragment and stops, and a missing gift shows a toast. Otherwise the count from
 * tvGiftNumberText goes to one of three targets: the single account, every mic member as one
 * comma-joined id string when ivAllMic is selected, or each selected member one by one. Gift type
 * 10 uses the emperor tasks on Dispatchers.IO in each mode.
 */
package app.gift.effect

import android.view.View
import android.widget.Checkable
import androidx.lifecycle.viewModelScope
import app.dialog.TeenagerModeFragment
import app.home.coroutines.SendEmperorGiftTask
import app.home.coroutines.SendWholeEmperorGiftJob
import app.home.coroutines.sendWholeGift
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.google.android.material.button.MaterialButton
import com.daldevel.home.widget.gfit.GiftBottomSheet
import com.daldevel.yybase.utils.ToastUtils2
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles the click event for sending gifts in the bottom sheet.
 * Supports sending to single user or multiple users (all selected users).
 * Also handles teenager mode restriction.
 */
class SendGiftClickListener(
    private val view: MaterialButton,
    private val fragment: GiftBottomSheet
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - getClickTime(view) > 800 || view is Checkable) {
            setClickTime(currentTimeMillis, view)
            // The flag is read from the default MMKV on each tap, and a null MMKV counts as off.
            if (MMKV.defaultMMKV()?.decodeBool("TeenagerModel", false) == true) {
                TeenagerModeFragment().show(fragment.childFragmentManager, "TeenagerDialog")
                return
            }

            // This check runs after the teenager check, so in teenager mode the dialog is shown
            // even when no gift is selected.
            if (fragment.selectedGift == null) {
                ToastUtils2.postToast("请选择您需要赠送的礼物哦！")
                return
            }
            // account is read in every mode but used only in single mode.
            val giftReceiver = fragment.account

            // Single mode sends only to account. The gift count comes from tvGiftNumberText, and
            // non-numeric text makes toInt throw.
            if (fragment.single) {
                // Type 10 runs a SendEmperorGiftTask in viewModelScope on Dispatchers.IO. Other
                // types call sendGift directly on the click thread.
                if (fragment.selectedGift!!.giftType == 10) {
                    val viewModel = fragment.viewModel
                    // The lambda reads selectedGift and tvGiftNumberText when it runs on the IO
                    // thread, not at tap time.
                    viewModel.viewModelScope.launch(Dispatchers.IO) { SendEmperorGiftTask(
                            viewModel,
                            fragment.selectedGift!!.giftId,
                            giftReceiver.toLong(),
                            fragment.binding!!.tvGiftNumberText.text.toString().toInt()
                        ).run() }
                } else {
                    fragment.viewModel.sendGift(
                        fragment.selectedGift!!.giftId,
                        fragment.binding!!.tvGiftNumberText.text.toString().toInt(),
                        giftReceiver.toLong()
                    )
                }
            } else if (fragment.binding!!.ivAllMic.isSelected) {
                // Builds receiverIds by joining member uids with commas. For example, uids 11, 12
                // and 13 give "11,12,13", and an empty list gives an empty string.
                var receiverIds = ""
                var isFirst = true
                fragment.micMemberAdapter?.items!!.forEach {
                    if (isFirst) isFirst = false else receiverIds = "$receiverIds,"
                    receiverIds = receiverIds + it.uid
                }
                val giftType = fragment.selectedGift!!.giftType
                val viewModel = fragment.viewModel
                // Type 10 uses SendWholeEmperorGiftJob, and other gifts use
                // sendWholeGift. Both run on Dispatchers.IO.
                if (giftType == 10) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) { SendWholeEmperorGiftJob(
                            viewModel,
                            fragment.selectedGift!!.giftId,
                            receiverIds,
                            fragment.binding!!.tvGiftNumberText.text.toString().toInt()
                        ).run() }
                } else {
                    // Here too the count and giftId are read inside the coroutine, when it runs.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.sendWholeGift(
                            fragment.binding!!.tvGiftNumberText.text.toString().toInt(),
                            receiverIds,
                            fragment.selectedGift!!.giftId
                        )
                    }
                }
            } else {
                // Only members flagged isSelect receive the gift. If none are flagged, a toast is
                // shown and nothing is sent.
                val selectedUsers =
                    fragment.micMemberAdapter?.items!!.filter { it.isSelect }
                if (selectedUsers.isEmpty()) {
                    ToastUtils2.postToast("您还没选择赠送礼物的人哦~")
                    return
                }
                // Each selected member gets a separate send, one coroutine or sendGift call per
                // uid, so three members mean three sends.
                selectedUsers.forEach {
                    // selectedGift and tvGiftNumberText are re-read on every iteration.
                    if (fragment.selectedGift!!.giftType == 10) {
                        val viewModel = fragment.viewModel
                        viewModel.viewModelScope.launch(
                            Dispatchers.IO,
                        ) { SendEmperorGiftTask(
                                viewModel,
                                fragment.selectedGift!!.giftId,
                                it.uid,
                                fragment.binding!!.tvGiftNumberText.text.toString().toInt()
                            ).run() }
                    } else {
                        fragment.viewModel.sendGift(
                            fragment.selectedGift!!.giftId,
                            fragment.binding!!.tvGiftNumberText.text.toString().toInt(),
                            it.uid
                        )
                    }
                }
            }
        }
    }
}

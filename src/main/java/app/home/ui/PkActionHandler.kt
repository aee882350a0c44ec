/*
 * Answers a PK panel's callbacks for a party room: cancelling resets the view model's PK state,
 * selecting a user opens a gift sheet for them, and onTick offers a one-entry vote dialog. Each
 * handler reads the fragment's mViewModel and context at call time. Its coroutines run in
 * viewModelScope on the IO dispatcher, so they stop when the view model is cleared.
 */
package app.home.ui

import androidx.lifecycle.viewModelScope
import app.dialog.BottomListDialog
import app.dialog.DialogAction
import com.daldevel.home.message.PKAttachment
import com.daldevel.home.widget.gfit.GiftBottomSheet
import app.home.coroutines.pkVote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pk.peldetra.PKCallback

class PkActionHandler(val fragment : PartyRoomFragment):PKCallback {
    override fun onCancel() {
        val viewModel = fragment.mViewModel
        // The PK id and options are cleared at once; 2 seconds later the PK is cancelled on the
        // server (the room then hides it) and its last scores are dropped.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.pkUniqueId = ""
            viewModel.options = null
            delay(2000L)
            viewModel.stopCounterPK()
            viewModel.stopVoteCounter()
        }

    }

    override fun onUserSelected(bean: PKAttachment.PKUserBean) {
        GiftBottomSheet(
            bean.uid.toString(),
            bean.avatar.orEmpty(),
            bean.nick.orEmpty(),
            true,
            concealedEntry = bean.concealedEntry,
            concealedRankIndex = bean.concealedRankIndex
        )
            .show(fragment.childFragmentManager, "GiftDialog")
    }

    override fun onTick(first: Long, second: Long) {
        // Without a context, the return leaves onTick and no dialog is shown.
        BottomListDialog(
            fragment.context ?: return,
            listOf(DialogAction("投票给Ta", {
                val viewModel = fragment.mViewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    // second is passed before first here, the reverse of the order onTick receives
                    // them in.
                    viewModel.pkVote(second, first)
                }

                // The dialog is dismissed right after the launch, without waiting for the vote to
                // finish.
                fragment.dissmissDiaog()
            }))
        ).show()
    }
}

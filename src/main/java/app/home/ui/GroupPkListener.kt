package app.home.ui

import androidx.lifecycle.viewModelScope
import app.home.coroutines.startGroupPk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pk.peldetra.PkDialogFragment

/**
 * The team PK dialog's host in the room body: a start goes to the server (/room/grouppk/save),
 * which tells the room; the dialog's other moments need nothing here.
 */
class GroupPkListener(private val fragment: PartyRoomFragment) : PkDialogFragment.Listener {
    override fun onInvalidSeats() {
    }

    override fun onStartPk(roomId: Long, members: String, seconds: String) {
        val viewModel = fragment.mViewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) { startGroupPk(viewModel, roomId, members, seconds) }
    }

    override fun onClose() {
    }

    override fun onShown() {
    }
}

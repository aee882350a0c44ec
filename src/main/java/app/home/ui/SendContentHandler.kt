/*
 * Takes the submitted text and, when a room is open and the user is its owner or online, saves it
 * as the room tip on the IO dispatcher. The play-info dialog is dismissed in every case.
 */
package app.home.ui

import androidx.lifecycle.viewModelScope
import app.home.coroutines.SaveRoomTipCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import room.features.RoomState

class SendContentHandler(private val fragment: PartyRoomFragment) : (String) -> Unit {

    override fun invoke(content: String) {

        val viewModel = fragment.mViewModel

        if (RoomState.currentRoom != null && (RoomState.isRoomOwner() || RoomState.isSelfOnline())) {
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.SaveRoomTipCoroutine(content) }
        }

        fragment.roomPlayInfoDialog?.dismiss()
    }
}

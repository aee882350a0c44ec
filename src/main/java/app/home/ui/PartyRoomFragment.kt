package app.home.ui

import androidx.fragment.app.Fragment

/**
 * The voice room's body, put by MicroRoomActivity into main_container; the room's uid comes in
 * the "ROOM_UID" argument. Its body comes in with the room screen's own files.
 */
class PartyRoomFragment : Fragment() {

    /** Opens the report page for the room's owner, as a user's report does. */
    fun reportRoom() {
        val roomUid = arguments?.getLong("ROOM_UID") ?: return
        UserOperationCallback.report(roomUid, null)
    }
}

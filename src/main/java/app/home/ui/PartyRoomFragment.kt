package app.home.ui

import androidx.fragment.app.Fragment

/**
 * The voice room's body, put by MicroRoomActivity into main_container; the room's uid comes in
 * the "ROOM_UID" argument. Its body comes in with the room screen's own files.
 */
class PartyRoomFragment : Fragment()

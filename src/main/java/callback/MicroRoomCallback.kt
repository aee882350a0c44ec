package callback

/** What the voice room screen is told by the room: the count of members online changed. */
interface MicroRoomCallback {
    fun onOnlineNumChange(num: Int)
}

package app.home.callback

/** A callback told which action happened (one of [Tag]) and the data that goes with it. */
interface TaggedCallback<T> {
    fun call(tag: Int, data: T?)
}

/** Tags passed to [TaggedCallback.call]. */
object Tag {
    /** A chat-room message's sender was picked to be @-mentioned; data is the sender's nick. */
    const val ROOM_AT_MEMBER = 1
}

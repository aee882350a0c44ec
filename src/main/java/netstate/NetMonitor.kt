package netstate

/** Holds the one listener (the screen in front) that network changes go to. */
object NetMonitor {
    class Holder {
        var listener: NetChangeListener? = null
    }

    val holder = Holder()
}

package netstate

/** Told when the network comes or goes, and when its type changes. */
interface NetChangeListener {
    fun onNetworkStateChanged(isConnected: Boolean)
    fun onNetworkTypeChanged(type: NetworkType?)
}

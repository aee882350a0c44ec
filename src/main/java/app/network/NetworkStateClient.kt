/*
 * Turns ConnectivityManager events into calls on the listener held by NetMonitor.holder: a network
 * becoming available or lost reports true or false, and a change of capabilities reports the
 * transport as a NetworkType. When no listener is set, the event is dropped. networkCallback
 * reports nothing until it is registered with a ConnectivityManager.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import netstate.NetMonitor
import netstate.NetworkType

/** Passes the system's network changes on to NetMonitor's listener, on the main thread. */
object NetworkStateClient {
    /**
     * The system delivers these callbacks on a thread of its own, so each event is posted through
     * this handler to reach the listener on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            handler.post { NetMonitor.holder.listener?.onNetworkStateChanged(true) }
        }

        override fun onLost(network: Network) {
            handler.post { NetMonitor.holder.listener?.onNetworkStateChanged(false) }
        }

        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            // Wi-Fi is checked before cellular, so a network with both transports reports WIFI;
            // one with neither, such as ethernet, reports OTHER.
            val type = when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
                else -> NetworkType.OTHER
            }
            // The listener is read when the posted block runs, not when the event arrives, so a
            // listener set or cleared in between decides who hears it.
            handler.post { NetMonitor.holder.listener?.onNetworkTypeChanged(type) }
        }
    }
}

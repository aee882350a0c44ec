package app.util.click

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import app.core.App

/** Adds the common parameters of every request (the signed-in uid and ticket, the time) and its signature. */
object ParamSigner {

    fun sign(params: MutableMap<String, String>): MutableMap<String, String> {
        val uid = App.Session.getUserUid()
        if (uid != 0L) params.putIfAbsent("uid", uid.toString())
        val ticket = App.Session.getUserTicket()
        if (ticket.isNotEmpty()) params["ticket"] = ticket
        val t = System.currentTimeMillis().toString()
        params["t"] = t
        params["sn"] = SignUtils.sign(params, t)
        return params
    }

    /** The carrier of the SIM: 1 China Mobile, 2 China Unicom, 3 China Telecom, 4 other or none. */
    fun ispType(): Int {
        val manager = App.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return when (manager?.simOperator) {
            "46000", "46002", "46004", "46007", "46008" -> 1
            "46001", "46006", "46009" -> 2
            "46003", "46005", "46011" -> 3
            else -> 4
        }
    }

    /** The network in use: 2 Wi-Fi, 1 mobile data, 0 none or other. */
    fun netType(): Int {
        val manager = App.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return 0
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 2
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 1
            else -> 0
        }
    }
}

package extensions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/** Registers [receiver] for broadcasts that the system sends, on every API level. */
fun Context.registerReceiverCompat(receiver: BroadcastReceiver?, filter: IntentFilter) =
    ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_EXPORTED)

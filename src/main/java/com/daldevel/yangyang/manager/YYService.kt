package com.daldevel.yangyang.manager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import notice.CheckAlertDialog

/**
 * Foreground service that keeps the app alive while the user is in a voice room. The room screen
 * starts it once the room is entered, and asks for the notification permission it needs first.
 */
class YYService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        running = true
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "语音房", NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(applicationInfo.icon)
            .setContentText("正在语音房中")
            .build()
        startForeground(NOTIFICATION_ID, notification)
    }

    override fun onDestroy() {
        running = false
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "yy_room"
        private const val NOTIFICATION_ID = 1001

        @Volatile
        private var running = false

        /** The notification-permission dialog last shown by the room screen. */
        var permissionDialog: CheckAlertDialog? = null

        fun isRunning(context: Context): Boolean = running
    }
}

/*
 * A base Service with a lazily fetched RxBus id, tablet detection from resources, and a helper
 * that puts the service in the foreground with an ongoing minimum-priority notification. On
 * Android O and later the notification channel is created first, because a notification posted to
 * a channel id that does not exist is not shown. onDestroy calls RxBus.unRegister with this
 * service.
 */
package co.solvaza.library.views.base

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.PRIORITY_MIN

import co.solvaza.library.R
import co.solvaza.library.managers.RxBus
import co.solvaza.library.managers.RxBusListener

open class CommonBaseService : Service(), RxBusListener {
    /**
     * Lazy, so RxBus.newUUID is read the first time getViewUUID asks for it, and that value is
     * kept for this instance.
     */
    private val uuid: Int by lazy { RxBus.newUUID }

    fun isTablet() = resources.getBoolean(R.bool.is_tablet)
    /**
     * Returning null means clients cannot bind, so the service can only be started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun getViewUUID(): Int {
        return uuid
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.unRegister(this)
    }

    fun startForeground(
        channelId: String,
        channelName: String,
        serviceId: Int,
        icon: Int,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(channelId, channelName)
        }

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        val notification = notificationBuilder.setOngoing(true)
            .setSmallIcon(icon)
            .setPriority(PRIORITY_MIN)
            .build()
        // This calls the framework overload that takes an id and a notification, not this
        // four-argument helper.
        startForeground(serviceId, notification)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelId: String, channelName: String): String {
        val chan =
            NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        chan.lightColor = Color.BLUE
        // The channel is built with high importance and then set to none, and the later value is
        // the one registered.
        chan.importance = NotificationManager.IMPORTANCE_NONE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
        service.createNotificationChannel(chan)
        return channelId
    }
}

/*
 * Base service that runs in the foreground behind a minimal ongoing notification. On Android O and
 * later it registers the notification channel first. Binding is not supported, so the service can
 * only be started.
 */
package co.solvaza.alexa.base_lib.base

import android.annotation.TargetApi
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
import co.solvaza.alexa.base_lib.R

open class BaseService() : Service() {

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    fun startForeground(channelId: String, channelName: String, serviceId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(channelId, channelName)
        }
        startForeground(
            serviceId, NotificationCompat.Builder(this, channelId)
                .setOngoing(true)
                .setSmallIcon(R.drawable.ic_lifetime)
                .setPriority(NotificationCompat.PRIORITY_MIN).build()
        )
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelId: String, channelName: String): String? {
        // The channel is built with high importance but lowered to none before it is registered,
        // so the registered channel has importance none.
        val chan =
            NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        chan.lightColor = Color.BLUE
        chan.importance = NotificationManager.IMPORTANCE_NONE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = getSystemService(
            NOTIFICATION_SERVICE
        ) as NotificationManager
        service.createNotificationChannel(chan)
        return channelId
    }

    override fun onBind(intent: Intent?): IBinder? = null

}

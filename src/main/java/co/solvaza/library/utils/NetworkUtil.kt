/*
 * Reports the kind of the active network as one of four fixed strings, read through the deprecated
 * NetworkInfo API.
 */
package co.solvaza.library.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    const val CONNECTION_WIFI = "wifi"
    const val CONNECTION_MOBILE = "mobile"
    const val CONNECTION_OTHER = "other"
    const val CONNECTION_OFFLINE = "offline"

    /**
     * The kind of the active connection, for tracking events.
     */
    @Suppress("DEPRECATION")
    fun getConnectionStatus(context: Context): String {
        // A missing or foreign service gives null here, and null network info reads as offline.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val networkInfo = connectivityManager?.activeNetworkInfo
        if (networkInfo == null || !networkInfo.isConnected) {
            return CONNECTION_OFFLINE
        }
        // Types other than Wi-Fi and mobile, such as ethernet or VPN, fall to other.
        return when (networkInfo.type) {
            ConnectivityManager.TYPE_WIFI -> CONNECTION_WIFI
            ConnectivityManager.TYPE_MOBILE -> CONNECTION_MOBILE
            else -> CONNECTION_OTHER
        }
    }
}

package co.solvaza.library.managers

import android.app.Application
import android.os.Bundle
import co.solvaza.library.extension.showLog
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends EventInfo to Firebase Analytics. Made through init, which keeps the instance that
 * logEventTracking uses, so library code can log without holding the manager.
 */
class BaseEventTrackingManager private constructor(
    val application: Application,
    private val firebaseAnalytics: FirebaseAnalytics,
    // Kept for callers that name one; Analytics events carry no topic.
    val topicName: String?,
    private val logEventToConsole: Boolean,
) {
    fun logEvent(eventInfo: EventInfo) {
        val bundle = Bundle().apply {
            eventInfo.params.forEach { (key, value) -> putString(key, value) }
        }
        firebaseAnalytics.logEvent(eventInfo.name, bundle)
        if (logEventToConsole) {
            showLog("Event tracking: ${eventInfo.name} ${eventInfo.params}")
        }
    }

    fun setUserProperties(appVersion: String, segmentName: String) {
        firebaseAnalytics.setUserProperty(USER_PROPERTY_APP_VERSION, appVersion)
        firebaseAnalytics.setUserProperty(USER_PROPERTY_SEGMENT_NAME, segmentName)
    }

    companion object {
        const val USER_PROPERTY_APP_VERSION = "app_version"
        const val USER_PROPERTY_SEGMENT_NAME = "segment_name"

        internal var instance: BaseEventTrackingManager? = null
            private set

        fun init(
            application: Application,
            firebaseAnalytics: FirebaseAnalytics,
            topicName: String?,
            logEventToConsole: Boolean
        ): BaseEventTrackingManager {
            return BaseEventTrackingManager(application, firebaseAnalytics, topicName, logEventToConsole)
                .also { instance = it }
        }
    }
}

/**
 * Logs through the manager made by BaseEventTrackingManager.init; before that, events are dropped.
 */
fun logEventTracking(eventInfo: EventInfo) {
    val manager = BaseEventTrackingManager.instance
    if (manager == null) {
        showLog("Event tracking not initialised, dropped: ${eventInfo.name}")
        return
    }
    manager.logEvent(eventInfo)
}

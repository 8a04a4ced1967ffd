// Stand-in for firebase-analytics (not served here), with no server: events and user properties
// go to android.util.Log under the tag "FirebaseAnalytics", one line each, so tests can read them
// back from Robolectric's ShadowLog.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    /** Logs `logEvent: <name> {key=value, ...}`, keys sorted, `{}` when there are no params. */
    fun logEvent(name: String, params: Bundle?) {
        val text = if (params == null) "{}" else {
            params.keySet().sorted().joinToString(", ", "{", "}") { key ->
                @Suppress("DEPRECATION")
                "$key=${params.get(key)}"
            }
        }
        Log.i(TAG, "logEvent: $name $text")
    }

    /** Logs `setUserProperty: <name>=<value>`. */
    fun setUserProperty(name: String, value: String?) {
        Log.i(TAG, "setUserProperty: $name=$value")
    }

    companion object {
        const val TAG = "FirebaseAnalytics"

        // One instance for the whole process, whatever the context; Firebase.analytics shares it.
        internal val shared = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = shared
    }
}

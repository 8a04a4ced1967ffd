// Stand-in for firebase-analytics-ktx (not served here): the Kotlin entry point the app imports.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/** The same instance as FirebaseAnalytics.getInstance(context). */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.shared

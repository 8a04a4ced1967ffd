// Stand-in for firebase-common-ktx (not served here): the receiver the ktx entry points
// (Firebase.remoteConfig, Firebase.analytics) hang on.
package com.google.firebase.ktx

object Firebase

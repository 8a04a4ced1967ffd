// Stand-in for firebase-config (not served here): one config value, read as the caller needs it.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();

    long asLong();

    /** One of FirebaseRemoteConfig.VALUE_SOURCE_STATIC or _DEFAULT. */
    int getSource();
}

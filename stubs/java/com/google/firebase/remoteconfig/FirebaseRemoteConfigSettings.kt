// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here
// serves: the settings the app applies. Written from the app's callers.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        /** 12 hours unless set. */
        var minimumFetchIntervalInSeconds: Long = 12L * 60 * 60

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

// Stand-in for the Remote Config server, not part of the SDK: a test or a run publishes a value, which the default
// instance's next fetch brings and its next activate applies, as a fetch from the server would.
package com.google.firebase.remoteconfig

object FirebaseRemoteConfigStandIn {
    /** Publishes key = value on the server; null takes the key off. */
    @JvmStatic
    fun publish(key: String, value: String?) = FirebaseRemoteConfig.getInstance().serverValue(key, value)

    /** Takes every published value off. */
    @JvmStatic
    fun reset() = FirebaseRemoteConfig.getInstance().serverValue(null, null)
}

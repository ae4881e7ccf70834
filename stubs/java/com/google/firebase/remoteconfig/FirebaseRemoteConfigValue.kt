// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here
// serves: one value and where it came from. Written from the app's callers.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue internal constructor(
    private val value: String,
    /** One of FirebaseRemoteConfig.VALUE_SOURCE_*. */
    val source: Int
) {
    fun asString(): String = value

    /** "true", "1", "yes", "y" and "on" are true, any letter case. */
    fun asBoolean(): Boolean = value.trim().lowercase() in setOf("true", "1", "yes", "y", "on")

    fun asLong(): Long = value.trim().toLongOrNull() ?: 0L

    fun asDouble(): Double = value.trim().toDoubleOrNull() ?: 0.0

    fun asByteArray(): ByteArray = value.toByteArray(Charsets.UTF_8)
}

/*
 * Bundles the event type, tokens, key arrays and Firebase project settings that analytics setup
 * reads. Every property is a read-only val that is fixed when the object is constructed.
 */
package app.analytics.sources

import k.h.p.c.analytics.FirebaseProjectConfig

/**
 * Only firebaseProjectConfig and velnotecToken lack defaults and must always be passed.
 */
class AnalyticsConfig(
    val eventType: String = "SuperApp",
    val adjustKeySecret: LongArray = longArrayOf(
        0L,
        0L,
        0L,
        0L,
        0L),
    val adjustJvKeySecret: LongArray = longArrayOf(
        0L,
        0L,
        0L,
        0L,
        0L),
    val adjustToken: String = "YOUR_ADJUST_APP_TOKEN",
    val adjustJvToken: String = "YOUR_ADJUST_JV_APP_TOKEN",
    val firebaseProjectConfig: FirebaseProjectConfig,
    val brazeToken: String = "YOUR_BRAZE_API_KEY",
    val velnotecToken: String,
    val optionalToken: String? = null
) {

    /**
     * The empty companion lets other code declare extension members on AnalyticsConfig.Companion.
     */
    companion object
}

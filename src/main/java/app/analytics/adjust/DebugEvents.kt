/*
 * Sends one Firebase event named debug_event, with the given action in its event_action parameter;
 * logEvent is the public entry point.
 */
package app.analytics.adjust

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

private fun logDebugEvent(
        analytics: FirebaseAnalytics,
        action: String
) = analytics.logEvent("debug_event", Bundle().apply {
    putString("event_action", action)
})

fun logEvent(
        analytics: FirebaseAnalytics,
        action: String
) = logDebugEvent(analytics, action)

/*
 * Logs a tap as the start of location requests and a view as a received location, as Firebase
 * events without parameters.
 */
package app.analytics.adjust

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseLocationTracker(private val firebaseAnalytics: FirebaseAnalytics) : EventTrackers.ActionTracker {
    override fun trackTap() {
        firebaseAnalytics.logEvent("start_location_requests", null)
    }

    override fun trackView() {
        firebaseAnalytics.logEvent("location_received", null)
    }
}

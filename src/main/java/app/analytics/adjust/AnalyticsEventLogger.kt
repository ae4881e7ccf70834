/*
 * Forwards screen-tracking callbacks to Firebase Analytics through logEvent, mapping start, finish
 * and cancel to fixed event names.
 */
package app.analytics.adjust

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs analytics events to Firebase.
 */
class AnalyticsEventLogger(
    private val firebaseAnalytics: FirebaseAnalytics
) : EventTrackers.ScreenTracker {
    override fun trackStart() {
        logEvent(firebaseAnalytics, "get_city_by_id")
    }

    override fun trackFinish() {
        logEvent(firebaseAnalytics, "open_splash_screen")
    }

    /**
     * Sends the same event name as trackStart.
     */
    override fun trackCancel() {
        logEvent(firebaseAnalytics, "get_city_by_id")
    }
}

package app.analytics.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs AnalyticsEventTracker's events to Firebase Analytics; the block fills the event's bundle.
 */
class FirebaseTracker(private val firebaseAnalytics: FirebaseAnalytics) {
    fun logEvent(name: String, params: Bundle.() -> Unit = {}) {
        firebaseAnalytics.logEvent(name, Bundle().apply(params))
    }

    /**
     * A screen view; data, when given, is sent as the screen class.
     */
    fun logScreen(name: String, data: String?) {
        logEvent("screen_view") {
            putString("screen_name", name)
            data?.let { putString("screen_class", it) }
        }
    }
}

/*
 * Supplies both EventTrackers from one FirebaseAnalytics instance, each delegated to lazyNone with
 * a builder that wraps the shared analytics object.
 */
package app.analytics.adjust

import app.android.lazyNone
import com.google.firebase.analytics.FirebaseAnalytics

internal class FirebaseTrackers(
        private val firebaseAnalytics: FirebaseAnalytics
) : EventTrackers {

    override val screenTracker: EventTrackers.ScreenTracker by lazyNone {
        AnalyticsEventLogger(firebaseAnalytics)
    }

    override val actionTracker: EventTrackers.ActionTracker by lazyNone {
        FirebaseLocationTracker(firebaseAnalytics)
    }
}

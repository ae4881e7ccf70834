package app.analytics.adjust

class TrackerGroup(
    brazeTracker: AnalyticsTracker,
    firebaseTracker: AnalyticsTracker,
    adjustTracker: AnalyticsTracker
) {

    /**
     * Dispatch order is adjust, firebase, braze, whatever the constructor order.
     */
    val trackers: List<AnalyticsTracker> = listOf(
        adjustTracker,
        firebaseTracker,
        brazeTracker
    )

    fun forEachTracker(block: (AnalyticsTracker) -> Unit) {
        // An exception from one tracker skips the ones after it.
        for (tracker in trackers) block(tracker)
    }

}

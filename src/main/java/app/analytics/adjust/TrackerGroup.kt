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

    fun forEachTracker(block: AnalyticsTracker.(AnalyticsTracker) -> Unit) {
        // An exception from one tracker skips the ones after it. Each tracker is both the block's
        // receiver and its argument, so callers may write either trackX() or it.trackX().
        for (tracker in trackers) tracker.block(tracker)
    }

}

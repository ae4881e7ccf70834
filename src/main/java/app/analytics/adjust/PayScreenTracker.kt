package app.analytics.adjust

import app.topup.tracking.ScreenTracker

class PayScreenTracker(private val trackersManager: TrackerGroup) : ScreenTracker {
    override fun trackTopUpClicked() = trackersManager.forEachTracker { it.trackPushOpened() }
    /**
     * The balance click is reported to every tracker as a screen pause.
     */
    override fun trackBalanceClicked() = trackersManager.forEachTracker { it.trackScreenPaused("acmewallet") }
}

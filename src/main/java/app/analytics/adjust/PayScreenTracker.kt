package app.analytics.adjust

import app.topup.tracking.ScreenTracker

class PayScreenTracker(private val trackersManager: TrackerGroup) : ScreenTracker {
    override fun show() = trackersManager.forEachTracker { it.trackPushOpened() }
    /**
     * Reset is reported to every tracker as a screen pause.
     */
    override fun reset() = trackersManager.forEachTracker { it.trackScreenPaused("acmewallet") }
}

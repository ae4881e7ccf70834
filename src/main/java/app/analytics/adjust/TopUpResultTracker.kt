package app.analytics.adjust

import app.topup.tracking.FormTracker

class TopUpResultTracker(private val trackersManager: TrackerGroup) : FormTracker {

    /**
     * Open, submit and cancel each report a "wallet" screen view: entry, success or failure.
     */
    override fun open() = trackersManager.forEachTracker { it.trackScreen("adding_top_amount", "wallet") }
    override fun submit() = trackersManager.forEachTracker { it.trackScreen("balance_topped_up", "wallet") }
    override fun cancel() = trackersManager.forEachTracker { it.trackScreen("topup_failed", "wallet") }
}

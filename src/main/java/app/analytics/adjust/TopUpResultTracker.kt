package app.analytics.adjust

import app.topup.tracking.FormTracker

class TopUpResultTracker(private val trackersManager: TrackerGroup) : FormTracker {

    /**
     * Submit, success and failure each report a "wallet" screen view: entry, success or failure.
     */
    override fun onSubmit() = trackersManager.forEachTracker { it.trackScreen("adding_top_amount", "wallet") }
    override fun onSuccess() = trackersManager.forEachTracker { it.trackScreen("balance_topped_up", "wallet") }
    override fun onFailure() = trackersManager.forEachTracker { it.trackScreen("topup_failed", "wallet") }
}

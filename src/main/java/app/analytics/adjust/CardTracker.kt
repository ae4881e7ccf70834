/*
 * Reports the start, completion and failure of adding a card as "wallet" screen views, through the
 * group's forEachTracker.
 */
package app.analytics.adjust

import app.topup.tracking.PaymentTracker

class CardTracker(private val trackersManager: TrackerGroup) : PaymentTracker {

    override fun start() = trackersManager.forEachTracker { it.trackScreen("add_newcard", "wallet") }
    override fun complete() = trackersManager.forEachTracker { it.trackScreen("verifying_card", "wallet") }
    override fun fail() = trackersManager.forEachTracker { it.trackScreen("card_error", "wallet") }
}

/*
 * Maps each wallet and top-up callback to one named custom event, and every tracker object routes
 * through track. The form and screen trackers are built once, and formTracker and screenTracker
 * return those same objects on every call.
 */
package app.topup.tracking

import app.analytics.adjust.TrackerGroup

/**
 * The TopUpAnalytics implementation: every wallet and top-up event goes to each tracker of the
 * group as a custom event in the "wallet" category.
 */
class DefaultTopUpAnalytics(private val trackers: TrackerGroup) : TopUpAnalytics {

    private fun track(name: String, label: String? = null) {
        // The event name also serves as the action. Label stays null except in trackInput, so
        // top_up_amount_entered carries the entered text as its label.
        trackers.forEachTracker { it.trackCustomEvent(name, category = CATEGORY, action = name, label = label) }
    }

    override val cardEntryTracker: CardEntryTracker = object : CardEntryTracker {
        override fun trackInput(input: String) = track("top_up_amount_entered", input)
        override fun trackFormInit() = track("top_up_add_card")
    }

    private val formTracker = object : FormTracker {
        override fun onSubmit() = track("top_up_submitted")
        override fun onFailure() = track("top_up_failed")
        override fun onSuccess() = track("top_up_succeeded")
    }

    override fun formTracker(): FormTracker = formTracker

    private val screenTracker = object : ScreenTracker {
        override fun trackTopUpClicked() = track("wallet_top_up_clicked")
        override fun trackBalanceClicked() = track("wallet_balance_clicked")
    }

    override fun screenTracker(): ScreenTracker = screenTracker

    override val eventSink: EventSink = object : EventSink {
        // Each flush sends one add_card_form_sent event. Nothing is buffered, so repeated flushes
        // send repeated events.
        override fun flush() = track("add_card_form_sent")
    }

    override val paymentTracker: PaymentTracker = object : PaymentTracker {
        override fun start() = track("card_verification_started")
        override fun complete() = track("card_verification_completed")
        override fun fail() = track("card_verification_failed")
    }

    private companion object {
        const val CATEGORY = "wallet"
    }
}

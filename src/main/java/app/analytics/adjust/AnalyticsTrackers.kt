/*
 * Implements TopUpAnalytics by handing out trackers that all wrap the same TrackerGroup, so every
 * reported event goes out through that group. Each tracker is built once, on first request, and
 * reused after that.
 */
package app.analytics.adjust

import app.topup.tracking.CardEntryTracker
import app.topup.tracking.EventSink
import app.topup.tracking.FormTracker
import app.topup.tracking.PaymentTracker
import app.topup.tracking.ScreenTracker
import app.topup.tracking.TopUpAnalytics

/**
 * Analytics facade that lazily creates the individual event trackers.
 * Each of them reports its events through the given trackers manager.
 */
class AnalyticsTrackers(trackersManager: TrackerGroup) : TopUpAnalytics {

    private val payScreenTracker by lazy { PayScreenTracker(trackersManager) }
    private val topUpTracker by lazy { TopUpTracker(trackersManager) }
    private val topUpResultTracker by lazy { TopUpResultTracker(trackersManager) }
    private val sessionTracker by lazy { SessionTracker(trackersManager) }
    private val cardTracker by lazy { CardTracker(trackersManager) }

    override fun screenTracker(): ScreenTracker = payScreenTracker

    /**
     * The accessors map by interface, not by name: card entry is served by TopUpTracker, the form
     * by TopUpResultTracker, and payment by CardTracker.
     */
    override val cardEntryTracker: CardEntryTracker get() = topUpTracker

    override fun formTracker(): FormTracker = topUpResultTracker

    override val eventSink: EventSink get() = sessionTracker

    override val paymentTracker: PaymentTracker get() = cardTracker
}

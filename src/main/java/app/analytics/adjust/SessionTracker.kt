/*
 * On flush, asks trackersManager to run trackCheckoutStarted on each tracker it hands over.
 */
package app.analytics.adjust

import app.topup.tracking.EventSink

class SessionTracker(private val trackersManager: TrackerGroup) : EventSink {

    override fun flush() = trackersManager.forEachTracker {
        it.trackCheckoutStarted()
    }
}

/*
 * Reports a coupon view to the given tracker, sending the string captured at construction.
 */
package com.calvator.now.app.presentation.screens.discover

import app.analytics.adjust.AnalyticsTracker

private class ApplyStringValue(private val value: String) : (AnalyticsTracker) -> Unit {
    override fun invoke(tracker: AnalyticsTracker) {
        tracker.trackCouponViewed(value)
    }
}

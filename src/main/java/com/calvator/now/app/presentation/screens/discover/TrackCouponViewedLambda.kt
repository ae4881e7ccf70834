/*
 * Reports a coupon view for the captured coupon code; SetTitleLambda makes the identical tracker
 * call.
 */
package com.calvator.now.app.presentation.screens.discover

import app.analytics.adjust.AnalyticsTracker

class TrackCouponViewedLambda(val couponCode: String) : Function1<AnalyticsTracker, Unit> {
    override fun invoke(tracker: AnalyticsTracker) {
        tracker.trackCouponViewed(couponCode)
    }
}

package com.calvator.now.app.presentation.screens.discover

import app.analytics.adjust.AnalyticsTracker

/**
 * Makes the same tracking call as TrackCouponViewedLambda, a coupon view for this code.
 */
class SetTitleLambda(val couponCode: String) : Function1<AnalyticsTracker, Unit> {
    override fun invoke(tracker: AnalyticsTracker) {
        tracker.trackCouponViewed(couponCode)
    }
}

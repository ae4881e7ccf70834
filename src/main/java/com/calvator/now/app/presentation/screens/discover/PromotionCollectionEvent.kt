/*
 * Reports a promotion banner view labelled "discover" and "Promotion", with the banner id and
 * position; a null title is sent as empty.
 */
package com.calvator.now.app.presentation.screens.discover

import app.analytics.adjust.AnalyticsTracker
import app.discover.model.PromotionBanner

private class PromotionCollectionEvent(private val banner: PromotionBanner,
                                       private val position: Int) : (AnalyticsTracker) -> Unit {
    override fun invoke(tracker: AnalyticsTracker) =
            tracker.trackBannerViewed("discover", "Promotion", banner.id, banner.title.orEmpty(), position)
}

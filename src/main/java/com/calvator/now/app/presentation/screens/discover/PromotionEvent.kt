/*
 * Reports a click on a promotion banner, labelled "discover" and "Promotion", with its id and
 * position; a null title becomes empty.
 */
package com.calvator.now.app.presentation.screens.discover

import app.analytics.adjust.AnalyticsTracker
import app.discover.model.PromotionBanner

private class PromotionEvent(private val banner: PromotionBanner,
                             private val position: Int) : (AnalyticsTracker) -> Unit {
    override fun invoke(tracker: AnalyticsTracker) =
            tracker.trackBannerClicked("discover", "Promotion", banner.id, banner.title.orEmpty(), position)
}

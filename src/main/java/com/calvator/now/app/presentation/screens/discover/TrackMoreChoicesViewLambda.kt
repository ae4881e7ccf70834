/*
 * Reports a view, not a click, of the "More choices" banner under "discover", passing the captured
 * tag's id and name plus the amount.
 */
package com.calvator.now.app.presentation.screens.discover

import app.analytics.adjust.AnalyticsTracker
import tags.Tag

class TrackMoreChoicesViewLambda(
    val tag: Tag,
    val amount: Int
) : Function1<AnalyticsTracker, Unit> {
    override fun invoke(tracker: AnalyticsTracker) {
        tracker.trackBannerViewed(
            "discover",
            "More choices",
            tag.id,
            tag.name,
            amount
        )
    }
}

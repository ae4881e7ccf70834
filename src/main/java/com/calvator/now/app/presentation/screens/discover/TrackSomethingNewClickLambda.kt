/*
 * Reports a "Something new" banner click under "discover" with the captured tag's id, name and
 * amount; TrackCollectionsClickLambda differs only in title.
 */
package com.calvator.now.app.presentation.screens.discover

import app.analytics.adjust.AnalyticsTracker
import tags.Tag

class TrackSomethingNewClickLambda(
    val tag: Tag,
    val amount: Int
) : Function1<AnalyticsTracker, Unit> {
    override fun invoke(tracker: AnalyticsTracker) {
        tracker.trackBannerClicked(
            "discover",
            "Something new",
            tag.id,
            tag.name,
            amount
        )
    }
}

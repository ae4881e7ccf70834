package com.calvator.now.app.presentation.screens.discover

import app.analytics.adjust.AnalyticsTracker
import tags.Tag

class TrackCollectionsClickLambda(
    val tag: Tag,
    val amount: Int
) : Function1<AnalyticsTracker, Unit> {
    override fun invoke(tracker: AnalyticsTracker) {
        // Takes the same arguments as TrackSomethingNewClickLambda, but the title is "Collections".
        tracker.trackBannerClicked(
            "discover",
            "Collections",
            tag.id,
            tag.name,
            amount
        )
    }
}

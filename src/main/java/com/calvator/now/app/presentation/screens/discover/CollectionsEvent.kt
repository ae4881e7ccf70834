/*
 * Reports a banner view to the tracker, labelled "discover" and "Collections", with the captured
 * tag's id, name and list position.
 */
package com.calvator.now.app.presentation.screens.discover

import app.analytics.adjust.AnalyticsTracker
import tags.Tag

private class CollectionsEvent(private val tag: Tag,
                               private val position: Int) : (AnalyticsTracker) -> Unit {
    override fun invoke(tracker: AnalyticsTracker) =
            tracker.trackBannerViewed("discover", "Collections", tag.id, tag.name, position)
}

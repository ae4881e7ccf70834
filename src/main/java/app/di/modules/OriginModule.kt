/*
 * Exposes the ApptimizeFeatureManager as a FeedManager by returning it unchanged, so both types
 * refer to one object.
 */
package app.di.modules

import app.apptimize.ApptimizeFeatureManager
import app.feed.FeedManager

object OriginModule {
    fun toFeatureManager(origin: ApptimizeFeatureManager): FeedManager = origin
}

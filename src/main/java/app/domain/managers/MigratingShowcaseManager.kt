/*
 * Tracks which loyalty feature showcases the user has already seen, keeping their names as a
 * string set in preferences. A showcase is pending when it is unseen, its start version code is at
 * or below the given version, and it passes isAvailable. Pending showcases come out ordered by
 * start version code. Marking them shown adds every currently pending name to the stored set.
 */
package app.domain.managers

import app.discover.model.LoyaltyFeature
import app.feed.AnimationVariant
import app.feed.FeedManager
import app.migration.AppVersionProvider
import app.storage.PrefsStore
import kotlin.properties.Delegates

class MigratingShowcaseManager(
        private val appInfo: AppVersionProvider,
        private val prefManager: PrefsStore,
        private val featureManager: FeedManager
) : ShowcaseManager {

    // Persisted to preferences whenever the set changes
    private var shownShowcasesPref: Set<String> by Delegates.observable(
            prefManager.getStringSet(SHOWN_SHOWCASES_PREF)) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            prefManager.putStringSet(SHOWN_SHOWCASES_PREF, newValue)
        }
    }

    /**
     * Only LOYALTY can pass, and only while the feed is enabled and its animation variant is
     * FULL_FLEDGED.
     */
    private fun isAvailable(t: LoyaltyFeature) =
            t == LoyaltyFeature.LOYALTY &&
                    featureManager.feedState.isEnabled() &&
                    featureManager.config.animationVariant == AnimationVariant.FULL_FLEDGED

    fun getAvailableShowcases(versionCode: Int) =
            LoyaltyFeature.values().asList()
                    .filterNot { shownShowcasesPref.contains(it.name) }
                    .filter { versionCode >= it.startVersionCode }
                    .filter(this::isAvailable)
                    .sortedBy { it.startVersionCode }

    override fun markAvailableShown() {
        val shown =
                getAvailableShowcases(appInfo.versionState.currentVersion).map { it.name }
        // Reassigning the property fires the observer, which writes the merged set to preferences;
        // when nothing new was pending the sets are equal and no write happens.
        shownShowcasesPref += shown.toSet()
    }

    /**
     * The oldest pending showcase, or null when nothing is available.
     */
    override fun getNextShowcase() =
            getAvailableShowcases(appInfo.versionState.currentVersion).firstOrNull()

    companion object {
        private const val SHOWN_SHOWCASES_PREF = "MigratingShowcaseManager_shownShowcasesPref"
    }
}

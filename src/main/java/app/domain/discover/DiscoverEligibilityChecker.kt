/*
 * Decides discover eligibility from three sources: the app configuration, the user's login state
 * and the feed state.
 */
package app.domain.discover

import app.bootstrap.config.ApplicationConfig
import app.cache.inject.UserManager
import app.feed.FeedManager

class DiscoverEligibilityChecker(
    private val featureManager: FeedManager,
    private val userRepository: UserManager,
    private val applicationConfig: ApplicationConfig
) : DiscoverEligibility {

    override suspend fun isEligible(): Boolean {
        // All three must hold, and evaluation stops at the first false one, so login and feed
        // state are not checked when running as superapp.
        return !applicationConfig.runningSuperapp
                && userRepository.isLoggedIn()
                && featureManager.feedState.isDiscoverEnabled()
    }
}

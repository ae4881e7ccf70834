/*
 * Fetches the loyalty status from the API unless the tutorial handler reports that the loyalty
 * gift should be shown, and returns either case as a Result.
 */
package app.domain.discover

import api.model.Loyalty
import app.engagement.TutorialHandler
import app.network.api.ApiService

class ApiLoyaltyUseCase(
    private val api: ApiService,
    private val tutorialHandler: TutorialHandler
) : LoyaltyUseCase {

    override suspend fun run(): Result<Loyalty> {
        if (tutorialHandler.shouldShowLoyaltyGift())
            return Result.failure(IllegalStateException("Loyalty is not available"))
        // Exceptions thrown by the API call are returned as a failed Result instead of being
        // thrown.
        return runCatching {
            api.getLoyaltyStatus()
        }
    }
}

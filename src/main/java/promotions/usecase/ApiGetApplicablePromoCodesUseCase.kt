/*
 * Fetches applicable promo codes from FoodApi, but only when the feed state reports enabled.
 */
package promotions.usecase

import app.feed.FeedManager
import promotions.api.FoodApi
import orderfood.donations.model.PromoCode

class ApiGetApplicablePromoCodesUseCase(
    private val api: FoodApi,
    private val featureManager: FeedManager
) : GetApplicablePromoCodesUseCase {
    override suspend fun getApplicablePromoCodes(basketId: Int?): List<PromoCode> {
        if (!featureManager.feedState.isEnabled()) return emptyList()
        // A thrown failure and a null promotions list both end up as an empty list.
        return runCatching { api.getApplicablePromotions(basketId).promotions }.getOrNull().orEmpty()
    }
}

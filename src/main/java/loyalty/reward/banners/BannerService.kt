/*
 * Reads and dismisses notification banners through the loyalty API on the IO dispatcher, logging
 * failures instead of throwing them.
 */
package loyalty.reward.banners

import app.loyalty.api.LoyaltyApi
import app.loyalty.logging.ThrowableLogger
import com.calvator.loyalty.reward.model.NotificationBanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BannerService(
    private val loyaltyService: LoyaltyApi,
    private val userLanguage: () -> String,
    private val exceptionLogger: ThrowableLogger,
) {

    /**
     * Returns only the first banner in the response, and null when the list is empty or the call
     * fails.
     */
    suspend fun getBanner(screenId: Int): NotificationBanner? = runCatching {
        withContext(Dispatchers.IO) { loyaltyService.getNotificationBanners(screenId, userLanguage()) }
    }.onFailure {
        it.let(exceptionLogger::logThrowable)
    }.getOrNull()?.firstOrNull()

    /**
     * A failed dismissal is only logged, so the caller is never told about it.
     */
    suspend fun updateBannerVisit(bannerId: Int) {
        runCatching {
            withContext(Dispatchers.IO) { loyaltyService.dismissNotificationBanner(bannerId) }
        }.onFailure {
            it.let(exceptionLogger::logThrowable)
        }
    }
}

/*
 * Contract for promo code lookup with an optional basket id, implemented by
 * ApiGetApplicablePromoCodesUseCase.
 */
package promotions.usecase

import orderfood.donations.model.PromoCode

interface GetApplicablePromoCodesUseCase {
    suspend fun getApplicablePromoCodes(basketId: Int?): List<PromoCode>
}

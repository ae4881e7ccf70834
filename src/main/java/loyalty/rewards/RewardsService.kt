package loyalty.rewards

import app.loyalty.api.LoyaltyApi
import com.calvator.loyalty.model.ServiceArea
import com.calvator.loyalty.reward.model.BurnDto
import com.calvator.loyalty.reward.model.BurnEmiratesResponse
import com.calvator.loyalty.reward.model.BurnOption
import com.calvator.loyalty.reward.model.BurnOptionCategory
import com.calvator.loyalty.reward.model.BurnVoucherResponse
import com.calvator.loyalty.reward.model.EmiratesBurnDto
import o.c.b
import o.c.p_2
import r.c.b3.u_2
import r.c.e3.a

/**
 * A service for rewards-related APIs.
 */
class RewardsService(
    private val loyaltyService: LoyaltyApi,
    private val serviceAreaFlow: u_2<ServiceArea>,
    private val userLanguage: () -> String
) {
    /**
     * Returns the list of burn option categories including their burn options.
     */
    fun getBurnOptions(serviceAreaId: Int): p_2<List<BurnOptionCategory>> {
        // userLanguage is read on every call, so a language change applies to the next request.
        return loyaltyService.getBurnOptionCategories(
            serviceAreaId = serviceAreaId, acceptLanguage = userLanguage()
        ).k(o.c.u.c.a.a())
    }

    /**
     * Returns every burn option of the service area keyed by its id, paired with its category.
     */
    suspend fun getBurnOptionsAsMap(serviceAreaId: Int): Map<Int, Pair<BurnOption, BurnOptionCategory>> {
        val categories = loyaltyService.getBurnOptionCategories(
            serviceAreaId = serviceAreaId, acceptLanguage = userLanguage()
        ).a()

        // associateBy keeps the last pair for a duplicate id. If option 7 appears in categories A
        // then B, it maps to B.
        return categories.flatMap { category ->
            category.burnOptions.map {
                Pair(it, category)
            }
        }.associateBy { it.first.id }
    }

    /**
     * Redeems a burn option.
     */
    fun redeemBurn(burnOptionId: Int): b {
        // The service area comes from serviceAreaFlow.value at call time, not from a parameter. No
        // acceptLanguage is sent here.
        return loyaltyService.redeemBurn(
            burnDto = BurnDto(
                burnOptionId = burnOptionId, serviceAreaId = serviceAreaFlow.value.id
            )
        ).f(o.c.u.c.a.a())
    }


    /**
     * Redeems an Emirates burn.
     */
    fun redeemEmirates(
        burnOptionId: Int, membershipId: String? = null
    ): p_2<BurnEmiratesResponse> {
        // membershipId defaults to null and is sent as iataId.
        return loyaltyService.redeemEmirates(
            burnDto = EmiratesBurnDto(
                burnOptionId = burnOptionId,
                serviceAreaId = serviceAreaFlow.value.id,
                iataId = membershipId
            ),
            acceptLanguage = userLanguage()
        ).k(o.c.u.c.a.a())
    }

    /**
     * Redeems an vouchers burn.
     */
    fun redeemVoucher(
        burnOptionId: Int
    ): p_2<BurnVoucherResponse> {
        // As in redeemBurn, the service area is the current flow value.
        return loyaltyService.redeemVoucher(
            burnDto = BurnDto(
                burnOptionId = burnOptionId,
                serviceAreaId = serviceAreaFlow.value.id
            ),
            acceptLanguage = userLanguage()
        ).k(o.c.u.c.a.a())
    }
}

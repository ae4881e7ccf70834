/*
 * Wraps LoyaltyApi calls for burn options and redemptions. Each call adds the current user
 * language, and the redeem calls also add the service area id read from serviceAreaFlow. The
 * Rx-returning methods observe on the Android main thread. getBurnOptionsAsMap is a suspend
 * variant that awaits the same categories call and reshapes it.
 */
package loyalty.rewards

import app.loyalty.api.LoyaltyApi
import com.calvator.loyalty.model.ServiceArea
import com.calvator.loyalty.reward.model.BurnDto
import com.calvator.loyalty.reward.model.BurnEmiratesResponse
import com.calvator.loyalty.reward.model.BurnOption
import com.calvator.loyalty.reward.model.BurnOptionCategory
import com.calvator.loyalty.reward.model.BurnVoucherResponse
import com.calvator.loyalty.reward.model.EmiratesBurnDto
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx2.await

/**
 * A service for rewards-related APIs.
 */
class RewardsService(
    private val loyaltyService: LoyaltyApi,
    private val serviceAreaFlow: StateFlow<ServiceArea>,
    private val userLanguage: () -> String
) {
    /**
     * Returns the list of burn option categories including their burn options.
     */
    fun getBurnOptions(serviceAreaId: Int): Single<List<BurnOptionCategory>> {
        // userLanguage() is evaluated when this method is called, not when the Single is
        // subscribed.
        return loyaltyService.getBurnOptionCategories(
            serviceAreaId = serviceAreaId, language = userLanguage()
        ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    /**
     * Returns every burn option of the service area keyed by its id, paired with its category.
     */
    suspend fun getBurnOptionsAsMap(serviceAreaId: Int): Map<Int, Pair<BurnOption, BurnOptionCategory>> {
        // await suspends until the Single emits, and it throws if the Single errors.
        val categories = loyaltyService.getBurnOptionCategories(
            serviceAreaId = serviceAreaId, language = userLanguage()
        ).await()

        // Each option is paired with its category. If an id repeats across categories, associateBy
        // keeps the last pair: if A holds 1 and 2 and B holds 2, then key 2 maps to B.
        return categories.flatMap { category ->
            category.burnOptions.map {
                Pair(it, category)
            }
        }.associateBy { it.first.id }
    }

    /**
     * Redeems a burn option.
     */
    fun redeemBurn(burnOptionId: Int): Completable {
        // serviceAreaFlow.value is read when this method runs, and this request sends no language.
        return loyaltyService.burn(
            dto = BurnDto(
                burnOptionId = burnOptionId, serviceAreaId = serviceAreaFlow.value.id
            )
        ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }


    /**
     * Redeems an Emirates burn.
     */
    fun redeemEmirates(
        burnOptionId: Int, membershipId: String? = null
    ): Single<BurnEmiratesResponse> {
        // membershipId defaults to null and is sent as membershipId.
        return loyaltyService.burnEmiratesSkywards(
            dto = EmiratesBurnDto(
                burnOptionId = burnOptionId,
                serviceAreaId = serviceAreaFlow.value.id,
                membershipId = membershipId
            ),
            language = userLanguage()
        ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    /**
     * Redeems an vouchers burn.
     */
    fun redeemVoucher(
        burnOptionId: Int
    ): Single<BurnVoucherResponse> {
        // Sends the same BurnDto shape as redeemBurn, plus the user language.
        return loyaltyService.burnVoucher(
            dto = BurnDto(
                burnOptionId = burnOptionId,
                serviceAreaId = serviceAreaFlow.value.id
            ),
            language = userLanguage()
        ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }
}

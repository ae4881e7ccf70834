/*
 * Shows the screen's bottom sheets from the calling fragment and forwards every other routing call
 * to the wrapped OrderFoodRouter.
 */
package app.orderfood.navigation

import androidx.fragment.app.Fragment
import k.h.d.explanation.ExplanationBottomSheet
import app.orderfood.R
import orderfood.donations.model.Donations
import orderfood.donations.model.PromoCode
import app.checkout.support.validation.ExplanationBottomSheet as NoContactDeliveryBottomSheet
import app.basket.promo.PromoDetailsBottomSheet
import app.ui.strings.CacheRepository

/**
 * Kotlin delegation sends all OrderFoodRouter and CtaRouter members to router, and only the four
 * sheet methods are written here.
 */
internal class FragmentRouter(
    private val caller: Fragment,
    router: OrderFoodRouter
) : NavigationRouter, OrderFoodRouter by router {

    /**
     * A null header, description or conditions is passed as empty text, so the sheet still opens
     * with the donations CTA label.
     */
    override fun showDonationsInfo(details: Donations.Details) {
        ExplanationBottomSheet.showExplanation(
            caller,
            ExplanationBottomSheet.Explanation(
                details.header.orEmpty(),
                details.description.orEmpty(),
                details.conditions.orEmpty(),
                R.string.foodOrderConfirmation_donationsInfoCta
            )
        )
    }

    /**
     * The promo code and its index go to the sheet unchanged.
     */
    override fun showPromoCodeDetails(promoCode: PromoCode,index: Int) {
        PromoDetailsBottomSheet.show(caller, promoCode,index)
    }

    override fun showNoContactDeliveryInfo(canBeRemovedAnytime: Boolean) {
        NoContactDeliveryBottomSheet.show(caller, canBeRemovedAnytime)
    }

    override fun showSelfDeliveryInfo(legacyStringRes: CacheRepository) {
        ExplanationBottomSheet.showSelfDeliveryExplanation(caller, legacyStringRes)
    }
}

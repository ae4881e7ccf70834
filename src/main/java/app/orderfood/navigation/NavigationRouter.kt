/*
 * Adds four bottom-sheet calls to OrderFoodRouter; FragmentRouter implements them.
 */
package app.orderfood.navigation

import orderfood.donations.model.Donations
import orderfood.donations.model.PromoCode
import app.ui.strings.CacheRepository

interface NavigationRouter : OrderFoodRouter {
    fun showDonationsInfo(details: Donations.Details)
    fun showPromoCodeDetails(promoCode: PromoCode,index: Int)
    /**
     * The default lives on the interface, so a caller that omits the argument passes false to
     * FragmentRouter's override.
     */
    fun showNoContactDeliveryInfo(canBeRemovedAnytime: Boolean = false)
    fun showSelfDeliveryInfo(legacyStringRes: CacheRepository)
}

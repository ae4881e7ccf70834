/*
 * Declares the screen's navigation calls beyond CtaRouter: editing a basket item, picking or
 * adding addresses, entering door numbers and toggling options.
 */
package app.orderfood.navigation

import cta.placement.CtaRouter
import api.model.LocationInfo
import orderfood.donations.model.Basket
import orderfood.donations.model.BasketMenuItem

interface OrderFoodRouter : CtaRouter {
    fun editBasketItem(basket: Basket, basketMenuItem: BasketMenuItem, index: Int)
    fun openAddressPicker(restaurantId: Int, isCurrentLocationSelectedInitially: Boolean, requestCode: Int)
    fun openNewAddressDetails(locationInfo: LocationInfo, requestCode: Int)
    /**
     * Unlike the address calls, toggleOption takes no requestCode.
     */
    fun toggleOption(selectedItemPosition: Int, optionValue: Boolean)
    fun openDoorNumber(locationInfo: LocationInfo, requestCode: Int)
}

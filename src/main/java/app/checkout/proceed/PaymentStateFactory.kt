/*
 * Contract that turns a basket and an address into the checkout button's state.
 */
package app.checkout.proceed

import api.model.AddressItem
import cta.placement.CtaPlacementItem
import orderfood.donations.model.Basket

interface PaymentStateFactory {
    fun createPaymentState(basket: Basket, location: AddressItem): CtaPlacementItem
}

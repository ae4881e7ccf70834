/*
 * Defines the mutable basket summary state exposed as a PayRepository: basket, promo code and its
 * status, instructions, no-contact delivery options, address, donations and the Updater.
 * BasketSummaryState implements it in memory.
 */
package mirorex

import api.model.AddressItem
import orderfood.donations.model.Basket
import orderfood.donations.model.Donations
import orderfood.donations.model.PromoCode
import payment.card.form.PayRepository

interface BasketSummaryStore : PayRepository {
    var promoCode: String
    var basket: Basket?
    var instructions: String
    var promos: List<PromoCode>

    var promoStatus: CartItem.Promo.PromoStatus
    var isNoContactDelivery: Boolean
    var noContactDeliveryTitle: String
    var updater: Updater?

    var selectedAddress: AddressItem?
    var donations: Donations?
}

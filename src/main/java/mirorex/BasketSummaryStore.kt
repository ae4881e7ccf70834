package mirorex

import api.model.AddressItem
import orderfood.donations.model.Basket
import orderfood.donations.model.Donations
import orderfood.donations.model.PromoCode
import payment.card.form.PayRepository

/**
 * Summary state shared with the payment form. It also carries the updater used to refresh the
 * basket.
 */
interface BasketSummaryStore : PayRepository {
    var message: String
    var basket: Basket?
    var label: String
    var promos: List<PromoCode>

    var displayMode: CartItem.Promo.PromoStatus
    var isNoContactDelivery: Boolean
    var subtitle: String
    var scope: Updater?

    var priceInfo: AddressItem?
    var summary: Donations?
}

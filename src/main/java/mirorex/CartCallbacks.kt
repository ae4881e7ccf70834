package mirorex

import api.model.LocationInfo
import app.order.model.Order
import orderfood.donations.model.Basket
import orderfood.donations.model.BasketMenuItem
import payment.model.PaymentSource

/**
 * Analytics events of the checkout; promo code changes may arrive without a promo code id, so
 * handlers must accept a null id.
 */
interface CartCallbacks {
    fun onCheckoutShown()
    fun onOrderReceived(order: Order.Food)
    fun onPromoCodeChanged(basket: Basket, promoCodeId: Int?, promoCode: String, isPromoLegal: Boolean)
    fun onLocationSet(basket: Basket, locationInfo: LocationInfo)
    fun onDishAdded(basket: Basket, menuItem: BasketMenuItem)
    fun onDishAddedFromList(basket: Basket, menuItem: BasketMenuItem)
    fun onPaymentSelected(basket: Basket, payment: PaymentSource)
    fun onPaymentChanged(basket: Basket, payment: PaymentSource)
    fun onDishViewed(basket: Basket, menuItem: BasketMenuItem)
}

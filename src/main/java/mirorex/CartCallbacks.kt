package mirorex

import api.model.LocationInfo
import app.order.model.Order
import orderfood.donations.model.Basket
import orderfood.donations.model.BasketMenuItem
import payment.model.PaymentSource

/**
 * Events raised from cart rows; option changes may arrive without a position, so handlers must
 * accept a null position.
 */
interface CartCallbacks {
    fun onRetry()
    fun onItemChanged(dish: Order.Food)
    fun onOptionChanged(dish: Basket, position: Int?, value: String, selected: Boolean)
    fun onPaymentSelected(basket: Basket, payment: LocationInfo)
    fun onAddressSelected(basket: Basket, data: BasketMenuItem)
    fun onAddressEdited(basket: Basket, data: BasketMenuItem)
    fun onPriceClicked(basket: Basket, data: PaymentSource)
    fun onPriceChanged(basket: Basket, data: PaymentSource)
    fun onAddressRemoved(basket: Basket, data: BasketMenuItem)
}

/*
 * Contract that renders one ordered menu line, priced in a currency, as a Dish row.
 */
package app.checkout.order.summary

import app.order.model.MenuItemTotal
import app.order.tracking.ui.OrderTrackingItem
import payment.Currency

interface ItemFormatter {
    fun format(currency: Currency, item: MenuItemTotal): OrderTrackingItem.Dish
}

/*
 * Display operations an order detail presenter can call: a payment method shown as wallet, card
 * icon with last four digits, or free text; delivery and pickup addresses; fee and order-value
 * rows that can be hidden; dish totals with their currency; order and restaurant status; rating;
 * and reorder or help actions. Load failures and reorder failures are reported separately, and the
 * chat button and action listener contracts are inherited.
 */
package app.orderdetails.ui

import api.model.Address
import app.chat.unreadbadge.ChatButtonView
import app.menu.Restaurant
import app.order.model.MenuItemTotal
import app.order.model.Order
import app.order.model.OrderBuyingItem
import app.order.model.OrderStatus
import app.presentation.base.ActionListener
import app.presentation.base.BaseView
import payment.Currency

interface OrdersListView : BaseView, ActionListener, ChatButtonView {
    fun hideOrderValueRow()
    fun showWalletPayment()
    fun showPaymentMethodText(text: String)
    fun showCaptainNotes(notes: String)
    fun showLoadError()
    fun showCardPayment(cardIconRes: Int, last4: String)
    fun hideDeliveryFee()
    fun showReorderError()
    fun showRateAndReorderActions()
    fun showDishes(dishes: List<MenuItemTotal>, currency: Currency)
    fun showHelpAction()
    fun showReorderAction()
    fun setRefreshing(boolean: Boolean)
    fun showRestaurantStatus(restaurant: Restaurant?)
    fun showOrderStatus(orderStatus: OrderStatus, order: Order)
    fun showRatingDialog(order: Order)
    fun showItems(items: List<OrderBuyingItem>)
    /**
     * The pickup address is null for food orders, whose restaurant name and address come as text.
     */
    fun showPickupAddress(address: Address?, name: String?, fullAddress: String)
    fun showOrderValueRow(title: String, value: String)
    fun showAddress(address: Address?, nickname: String?, fullAddress: String)
    fun showDeliveryFee(title: String, value: String)
    fun showFoodRating(rating: Int)
}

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

/**
 * Implementations must also handle ActionListener actions and ChatButtonView badge updates.
 */
interface OrdersListView : BaseView, ActionListener, ChatButtonView {
    fun showEmptyState()
    fun showLoadingState()
    fun showTitle(title: String)
    fun showMessage(msg: String)
    fun showRetry()
    fun showSnackbar(errorResId: Int, msg: String)
    fun hideErrorState()
    fun hideRefresh()
    fun hideLoading()
    /**
     * The single currency given here applies to every MenuItemTotal in the list.
     */
    fun showFilteredOrders(ntSorted: List<MenuItemTotal>, currency: Currency)
    fun showProgress()
    fun showNoNetwork()
    fun setRefreshing(boolean: Boolean)
    fun showOrderItems(rest: Restaurant?)
    fun showOrderStatus(i: OrderStatus, order: Order)
    fun showOrderDetails(order: Order)
    fun showItems(items: List<OrderBuyingItem>)
    /**
     * number is an Address, not a numeric value; any argument may be null.
     */
    fun showPaymentInfo(number: Address?, text: String?, amount: String)
    fun showLink(s: String, s2: String)
    fun showAddress(addrress: Address?, s: String?, s2: String)
    fun showConfirmation(str: String, txt: String)
    fun setCourierRating(rating: Int)
}

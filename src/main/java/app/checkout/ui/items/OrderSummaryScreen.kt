package app.checkout.ui.items

import app.resources.Presenter
import payment.card.form.PayEvents

/**
 * View contract for the order summary, showing its sections and item changes.
 */
interface OrderSummaryScreen : PayEvents, Presenter<OrderSummaryPresenter> {
    fun showBuyOptions()

    fun showDeliveryInfo()

    fun onThreeDsFailed()

    fun onThreeDsResult(md: String, paResponse: String)

    fun showSelectedAddon()

    fun showSendOptions()

    fun showAddOns()

    fun showTotals()

    fun showItemAdded(item: OrderSummaryState.BuyingItem)

    fun showItemRemoved(item: OrderSummaryState.BuyingItem)

    fun showCheckout()

    fun showOrderPlaced()

    /**
     * Both the current item count and its allowed maximum are passed.
     */
    fun showItemCount(count: Int, maxCount: Int)
}

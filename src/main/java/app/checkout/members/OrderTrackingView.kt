/*
 * Declares the display calls an order-tracking presenter makes on its view: empty state, loading
 * flag, order summary and status, ETA in minutes, and card dismissal.
 */
package app.checkout.members

import app.order.model.Order
import app.presentation.base.BaseView

interface OrderTrackingView : BaseView {
    fun showEmptyState()
    fun setLoading(isLoading: Boolean)
    fun showOrderSummary(order: Order, isActiveOrder: Boolean, isFoodOrder: Boolean)
    fun showOrderStatus(order: Order, isActiveOrder: Boolean, isFoodOrder: Boolean)
    fun showEta(order: Order, currentEtaMins: Int)
    fun dismissCards()
}

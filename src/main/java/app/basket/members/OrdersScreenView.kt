/*
 * Callbacks the orders presenter uses for loading, paged orders, rating updates and three empty or
 * error states.
 */
package app.basket.members

import app.order.view.OrderViewData
import app.presentation.base.BaseView

interface OrdersScreenView : BaseView {

    fun showOrders(orders: androidx.paging.PagedList<OrderViewData>)
    fun showGenericError()
    fun updateRating(orderId: Int, rating: Int)
    fun showSignedOutState()
    fun showSignedInEmptyState()
    fun setLoading(isLoading: Boolean)
}

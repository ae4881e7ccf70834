package app.main.members

import app.chat.unreadbadge.ChatPresenter
import app.deeplink.NavigationTarget
import app.presentation.base.Refreshable

interface OrderListView : ChatPresenter, Refreshable<OrderDetailView> {
    fun showOrders(orderList: NavigationTarget.ParcelableTarget)
    fun showOrderItems(order: NavigationTarget.ParcelableTarget)
    /**
     * Progress is index out of total, and total comes first in the argument order.
     */
    fun updateProgress(total: Int, index: Int)
    fun onShown()
    fun scrollTo(index: Int)
}

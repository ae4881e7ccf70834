/*
 * User actions on an order detail screen, plus inherited refresh and chat button handling.
 */
package app.orderdetails.ui

import app.chat.unreadbadge.ChatButtonPresenter
import app.presentation.base.Refreshable

interface OrdersListPresenter : Refreshable<OrdersListView>, ChatButtonPresenter {
    fun onRateClicked()
    fun onOrderRated(foodRating: Int)
    fun onReorderClicked()
    fun onHelpClicked()
}

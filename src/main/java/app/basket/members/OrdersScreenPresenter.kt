/*
 * User actions the orders list screen forwards to its presenter.
 */
package app.basket.members

import app.order.model.Order
import app.presentation.base.Refreshable

interface OrdersScreenPresenter : Refreshable<OrdersScreenView> {
    fun onOrderSelected(order: Order)
    fun onRetry()
    fun onSignInClicked()
}

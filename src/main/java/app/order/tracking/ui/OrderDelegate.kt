/*
 * Declares the placing strategy the tracking screen uses: building a processing-state order,
 * placing through callbacks, and holding the current order and title.
 */
package app.order.tracking.ui

import app.order.model.Order
import orderfood.donations.model.Basket

interface OrderDelegate {

    fun showProcessingState(processOrder: (Order, Basket?) -> Unit, cancelled: Boolean = false)

    fun setOrder(order: Order?)

    fun isEnabled(): Boolean

    fun onDestroy()

    fun placeOrder(processOrder: (Order) -> Unit, success: (order: Order) -> Unit, showOrderInfo: (Order) -> Unit)

    val title: String?

    val order: Order?

}

/*
 * Click action that forwards to the presenter's onNewOrderFromSameRestaurantClick.
 */
package app.order.tracking.ui

class OnNewOrderFromSameRestaurantClick(private val presenter: OrderTrackingScreen) : () -> Unit {
    override fun invoke() {
        presenter.onNewOrderFromSameRestaurantClick()
    }
}

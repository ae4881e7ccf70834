/*
 * Status card click action, which calls the presenter's onOrderDetailsClick.
 */
package app.order.tracking.ui

class OnStatusCardClick(private val presenter: OrderTrackingScreen) : () -> Unit {
    override fun invoke() {
        presenter.onOrderDetailsClick()
    }
}

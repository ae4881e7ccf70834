/*
 * Click action that forwards to the presenter's onCallCaptainClick.
 */
package app.order.tracking.ui

class OnCallCaptainClick(private val presenter: OrderTrackingScreen) : () -> Unit {
    override fun invoke() {
        presenter.onCallCaptainClick()
    }
}

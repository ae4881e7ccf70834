/*
 * Click action that forwards to the presenter's onChatCaptainClick.
 */
package app.order.tracking.ui

class OnChatCaptainClick(private val presenter: OrderTrackingScreen) : () -> Unit {
    override fun invoke() {
        presenter.onChatCaptainClick()
    }
}

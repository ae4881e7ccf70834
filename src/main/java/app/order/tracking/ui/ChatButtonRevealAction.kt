/*
 * Runs once the chat tooltip's delay ends. It shows the fragment's background veil, then opens the
 * captain popup on the constructor's button and ignores its own argument.
 */
package app.order.tracking.ui

import android.view.View
import android.widget.ImageButton
import kotlinx.android.synthetic.main.fragment_order_tracking_new.*

class ChatButtonRevealAction(private val button: ImageButton, private val fragment: OrderTrackingFragment4) : (ImageButton) -> Unit {
    override fun invoke(it: ImageButton) {
        fragment.backgroundVeil.visibility = View.VISIBLE
        fragment.showCaptainPopup(button)
    }
}

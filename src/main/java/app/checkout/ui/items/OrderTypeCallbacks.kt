/*
 * Extends the router contract with setting the order flow, optionally animated.
 */
package app.checkout.ui.items

import app.resource.ids.MelneToRouter
import delivery.estimate.OrderFlow

interface OrderTypeCallbacks : MelneToRouter {
    fun setOrderType(orderType: OrderFlow, animate: Boolean)
}

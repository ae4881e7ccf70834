package routeselection

import app.resource.ids.MelneToRouter
import delivery.estimate.OrderFlow

/**
 * The route selection's router, the order-anything navigation plus onFlowSelected, which opens the
 * next page of the chosen flow.
 */
interface ItemFlowListener : MelneToRouter {
    fun onFlowSelected(flow: OrderFlow)
}

package routeselection

import app.resource.ids.MelneToRouter
import delivery.estimate.OrderFlow

/**
 * Stand-in for the missing routeselection.ItemFlowListener: the route selection's router, the
 * order-anything navigation plus onFlowSelected, which opens the next page of the chosen flow.
 */
interface ItemFlowListener : MelneToRouter {
    fun onFlowSelected(flow: OrderFlow)
}

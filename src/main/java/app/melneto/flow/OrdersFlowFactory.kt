/*
 * Builds the navigator and callbacks for the route selection screen. It adds a listener that opens
 * OrdersActivity when an order flow is picked.
 */
package app.melneto.flow

import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkManager
import app.deeplink.RoutingStack
import app.deeplink.SectionNavigator
import app.resource.ids.MelneToRouter
import com.calvator.now.app.presentation.screens.orders.OrdersActivity
import delivery.estimate.OrderFlow
import routeselection.ItemFlowListener
import routeselection.RouteSelectionFragment

class OrdersFlowFactory : FlowFactoryBase() {
    fun createOrdersRouter(caller: RouteSelectionFragment, deepLinkManager: DeepLinkManager, routingStack: RoutingStack): SectionNavigator {
        return this.createRouter(caller, deepLinkManager, routingStack)
    }

    fun createOrdersCallbacks(fragment: RouteSelectionFragment, router: SectionNavigator): MelneToRouter {
        return createCallbacks(fragment, router)
    }

    fun createOrdersFlowCallbacks(caller: RouteSelectionFragment, router: MelneToRouter): ItemFlowListener {
        return OrdersFlowCallbacks(caller, router)
    }

    /**
     * All MelneToRouter calls are delegated to origin. Only onFlowSelected is handled here.
     */
    class OrdersFlowCallbacks(private val caller: Fragment, private val origin: MelneToRouter) : ItemFlowListener, MelneToRouter by origin {
        override fun onFlowSelected(flow: OrderFlow) {
            // activity is null when caller is detached. In that case the selection is ignored,
            // with no navigation and no error.
            val activity = caller.activity
            if (activity != null) {
                // OrdersActivity's companion is used as the starter, and its start receives the
                // host activity and the chosen flow.
                val listener = OrdersActivity
                listener.start(activity, flow)
            }
        }
    }
}

/*
 * Closed set of navigation targets, each carrying the action id that ScreenRouter passes to the
 * target fragment. Each sealed branch has exactly one object instance.
 */
package k.h.n.e.navigation

import com.app.delivery.orderanything.R

sealed class Screen {

	sealed class ToOrderConfirmation(val actionId: Int) : Screen() {
		object ToOrderConfirmationInstance : ToOrderConfirmation(R.id.action_itemBuyingFragment_to_orderConfirmationFragment)
	}

	sealed class ToItemBuying(val actionId: Int) : Screen() {
		object ToItemBuyingInstance : ToItemBuying(R.id.action_orderConfirmationFragment_to_itemBuyingFragment)
	}
}

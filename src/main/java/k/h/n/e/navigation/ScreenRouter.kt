package k.h.n.e.navigation

import com.app.delivery.orderanything.R
import com.calvator.now.melneto.presentation.itembuying.ItemBuyingFragment
import com.calvator.now.melneto.presentation.orderconfirmation.OrderConfirmationFragment
import g.b.k.d
import g.v.f_2
import g.v.j_2
import g.v.q_2

class ScreenRouter(
	private val activity: d
) : Router {

	val navController: f_2? by lazy {
		// Any lookup failure becomes null, and lazy keeps that null for this router's lifetime.
		runCatching { q_2.a(activity, R.id.navOrdersFragment) }
			.getOrNull()
	}

	override fun navigate(screen: Screen) {
		// With no controller, navigate does nothing.
		navController?.let { nav_controller ->
			val directions: j_2 = when (screen) {
				is Screen.ToItemBuying -> ItemBuyingFragment.newInstance(screen.actionId)
				is Screen.ToOrderConfirmation -> OrderConfirmationFragment.newInstance(screen.actionId)
			}
			nav_controller.n(directions)
		}
	}
}

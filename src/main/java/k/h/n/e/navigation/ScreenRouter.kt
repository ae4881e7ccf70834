/*
 * Router that turns a Screen into NavDirections from the target fragment's newInstance. It hands
 * them to the NavController found under navOrdersFragment in the given activity.
 */
package k.h.n.e.navigation

import com.app.delivery.orderanything.R
import com.calvator.now.melneto.presentation.itembuying.ItemBuyingFragment
import com.calvator.now.melneto.presentation.orderconfirmation.OrderConfirmationFragment
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation

class ScreenRouter(
	private val activity: AppCompatActivity
) : Router {

	val navController: NavController? by lazy {
		// The lookup runs once, on first use. If findNavController throws, the cached value stays
		// null for this router's lifetime and navigate does nothing.
		runCatching { Navigation.findNavController(activity, R.id.navOrdersFragment) }
			.getOrNull()
	}

	override fun navigate(screen: Screen) {
		// The when is exhaustive over the sealed Screen, so a new Screen subclass will not compile
		// until it is mapped here.
		navController?.let { nav_controller ->
			val directions: NavDirections = when (screen) {
				is Screen.ToItemBuying -> ItemBuyingFragment.newInstance(screen.actionId)
				is Screen.ToOrderConfirmation -> OrderConfirmationFragment.newInstance(screen.actionId)
			}
			nav_controller.navigate(directions)
		}
	}
}

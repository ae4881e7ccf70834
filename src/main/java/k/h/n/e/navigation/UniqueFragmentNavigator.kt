/*
 * Fragment navigator that skips a navigation whose popUpTo target is the destination itself with
 * inclusive off. Such a navigation would pop back to that destination and push another copy of it
 * on top. Every other navigation goes to FragmentNavigator unchanged.
 */
package k.h.n.e.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * Registering under the name "fragment" lets this navigator replace the default fragment navigator
 * when it is added to a NavController's navigator provider.
 */
@Navigator.Name("fragment")
class UniqueFragmentNavigator(
	context: Context,
	fm: FragmentManager,
	containerId: Int
) : FragmentNavigator(context, fm, containerId) {

	override fun navigate(
		destination: FragmentNavigator.Destination,
		args: Bundle?,
		navOptions: NavOptions?,
		navigatorExtras: Navigator.Extras?
	): NavDestination? {
		// Returns null, skipping navigation, when getPopUpTo() matches this destination's getId() and isPopUpToInclusive() is
		// false; null options always reach super.
		return if (navOptions?.getPopUpTo()?.let { id -> id == destination.getId() } == true
                && navOptions?.isPopUpToInclusive() == false
		) {
			// Null tells the navigation framework that no destination was added, so the back stack
			// is left as it is.
			null
		} else {
			super.navigate(destination, args, navOptions, navigatorExtras)
		}
	}
}

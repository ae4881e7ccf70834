package k.h.n.e.navigation

/**
 * Callers pass a Screen; implementations choose how to reach it.
 */
interface Router {
	/**
	 * Navigates to a screen represented by the sealed class
	 *
	 */
	fun navigate(screen: Screen)
}

/*
 * Declares what a screen must offer: list display, selection, loading state, keyboard, pickers and
 * a dialog factory.
 */
package routeselection

interface ContentView {
    fun showItems(locPoints: List<RouteSelectionItem>)
    fun setSelection(byEditVal: Int)
    fun setLoading(isLoading: Boolean)
    val listener: InfoListener
    fun reset()
    fun dismissKeyboard()
    /**
     * The returned ActionHandler belongs to the dialog built from the two callbacks.
     */
    fun createDialog(
        primaryHandler: () -> Unit,
        secondaryHandler: () -> Unit
    ): ActionHandler

    fun openPickupPicker()
    fun openDropOffPicker()
}

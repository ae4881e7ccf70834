package routeselection

interface ContentView {
    fun showItems(locPoints: List<RouteSelectionItem>)
    fun setSelection(byEditVal: Int)
    fun setEditable(isEnabled: Boolean)
    val listener: InfoListener
    fun reset()
    fun showError()
    /**
     * Takes the two dialog callbacks and returns an ActionHandler for the created dialog.
     */
    fun createDialog(
        primaryHandler: () -> Unit,
        secondaryHandler: () -> Unit
    ): ActionHandler

    fun showHelp()
    fun hideHelp()
}

package routeselection

/**
 * Returned by ContentView.createDialog, which receives the primary and secondary handlers.
 */
interface ActionHandler {
    fun onPrimary()
    fun onSecondary()
    fun onTertiary()
    fun onClose()

}

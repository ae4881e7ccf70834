package app.order.tracking.ui

interface SheetController {

    fun hide()

    fun dismiss()

    fun show()

    /**
     * Takes a no-argument callback and returns an OrderActions handle.
     */
    fun attachActions(actions: () -> Unit): app.order.tracking.ui.OrderActions
}

/*
 * Declares the sheet's generic error alerts; attachActions yields the specific OrderActions
 * alerts.
 */
package app.order.tracking.ui

interface SheetController {

    fun showReorderError()

    fun showUnknownError()

    fun showError()

    fun attachActions(actions: () -> Unit): app.order.tracking.ui.OrderActions
}

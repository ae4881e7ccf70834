/*
 * Declares what the order summary view must do: set titles, show rows, confirm item removal and
 * mark itself pending.
 */
package app.checkout.ui.items

interface OrderSummaryPresenter {
    fun showItemBuyingTitle()

    fun showOrderConfirmationTitle()

    fun submitItems(items: List<Any>)

    fun confirmItemRemoval(item: OrderSummaryState.BuyingItem, onConfirm: () -> Unit)

    fun markPending()

    val callbacks: OrderSummaryCallbacks
}

/*
 * Renders each updated item and shows error text from failed saves.
 */
package payment.card.form

interface PayView {
    fun showItem(item: PayPlacementItem)
    fun showError(message: String)
}

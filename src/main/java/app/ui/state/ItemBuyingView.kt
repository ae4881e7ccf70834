/*
 * Screen contract the presenter drives: it receives rebuilt row lists, notes, held-amount text and
 * the loading flag, and is asked to show prompts and dialogs.
 */
package app.ui.state

interface ItemBuyingView {

    fun showItems(items: List<UiState>)

    fun showNotes(notes: String?)

    fun setLoading(loading: Boolean)

    fun showHeldAmount(text: String?)

    fun showAddPaymentMethod()

    fun showSignInRequired()

    fun showEmptyCartDialog(onConfirm: () -> Unit)

    fun showRemoveConfirmation(item: UiState.Bounded)

    fun showErrorDialog(state: SealedItemState)

    fun showLoadingState()
}

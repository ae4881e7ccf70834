/*
 * Tells the list differ which rows are the same item: any two draft rows always match, editing
 * rows match editing rows by item id, plain rows match plain rows by id, and other rows match on
 * equality.
 */
package app.ui.state

import app.view.ext.diff.ListDiffCallback

class ItemBuyingDiffCallback(
    oldList: List<UiState>,
    newList: List<UiState>,
) : ListDiffCallback<UiState>(oldList, newList) {

    override fun itemsEqual(old: UiState, new: UiState): Boolean =
        (old is UiState.Current && new is UiState.Current) ||
        (old is UiState.Bounded.Editing && new is UiState.Bounded.Editing && old.data.id == new.data.id) ||
        (old is UiState.Bounded.None && new is UiState.Bounded.None && old.data.id == new.data.id) ||
        old == new
}

/*
 * Tells DiffUtil how two flattened ItemLists differ. Rows match by id. A matched row counts as
 * changed when the two items are not equal, or when both are expandable and their expansion states
 * differ.
 */
package app.ui.list

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback(private val oldList: ItemList, private val newList: ItemList) :
    DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList.getItem(oldItemPosition).id == newList.getItem(newItemPosition).id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList.getItem(oldItemPosition)
        val new = newList.getItem(newItemPosition)

        if (old != new) return false

        // Expansion state is compared separately so toggled groups get rebound.
        if (old is ExpandableItem<*> && new is ExpandableItem<*> && old.isExpanded != new.isExpanded) {
            return false
        }

        return true
    }

    override fun getNewListSize() = newList.size()

    override fun getOldListSize() = oldList.size()
}

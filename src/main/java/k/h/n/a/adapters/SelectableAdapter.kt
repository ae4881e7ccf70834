/*
 * Keeps a list of items and a set of selected positions, and binds each holder with its item and
 * whether its position is selected. Clicks go through toggleSelection. In multi-select mode a
 * click flips that position; otherwise the last selected position is deselected first. Each change
 * is reported to the SelectionListener unless notifyListener is off, which toggleItemSilently can
 * arrange for a single toggle.
 */
package k.h.n.a.adapters

import androidx.recyclerview.widget.RecyclerView

abstract class SelectableAdapter<T : Any, V : SelectableViewHolder<in T>>(private val listener: SelectionListener<T>) : RecyclerView.Adapter<V>() {
    open val isMultiSelect = false

    open val items = arrayListOf<T>()
    /**
     * Selection is stored by position. setItems without clearSelection keeps the positions still
     * inside the new list, even if different items now occupy them.
     */
    private val selectedPositions = mutableSetOf<Int>()

    /**
     * While false, selecting and deselecting still update the set and the views but skip the
     * listener.
     */
    private var notifyListener = true

    open fun getItem(position: Int) = items[position]

    /**
     * The order follows insertion into the set, not list order.
     */
    fun getSelectedItems() = selectedPositions.map { getItem(it) }

    override fun onBindViewHolder(holder: V, position: Int) {
        holder.bind(getItem(position), isSelected(position))
    }

    override fun getItemCount() = items.size

    fun isSelected(position: Int): Boolean = selectedPositions.contains(position)

    open fun onItemClick(index: Int) {
        toggleSelection(index)
    }

    /**
     * Matches by equality, and indexOf returns the first match, so with duplicate items only the
     * first copy is selected; the listener is not told.
     */
    fun restoreSelection(selectedItems: List<T>) {
        selectedPositions.clear()
        notifyDataSetChanged()

        for (item in selectedItems) {
            if (items.contains(item)) {
                val index = items.indexOf(item)
                selectedPositions.add(index)
                notifyItemChanged(index)
            }
        }
    }

    open fun selectItem(position: Int) {
        selectedPositions.add(position)
        notifyItemChanged(position)

        if (notifyListener) {
            listener.onItemSelected(getItem(position))
        }
    }

    fun deselectItem(position: Int) {
        selectedPositions.remove(position)
        notifyItemChanged(position)

        if (notifyListener) {
            listener.onItemDeselected(getItem(position))
        }

        if (selectedPositions.isEmpty() && notifyListener) {
            listener.onSelectionCleared()
        }
    }

    /**
     * A true status reports the change and a false one suppresses it. An item not in the list
     * gives index -1, which clears the whole selection.
     */
    fun toggleItemSilently(item: T, status: Boolean) {
        notifyListener = status
        toggleSelection(items.indexOf(item))
        notifyListener = true
    }

    fun setItems(items: List<T>, clearSelection: Boolean = false) {
        this.items.clear()
        this.items.addAll(items)
        // Keeps only positions that still exist, so a selection of {1, 4} becomes {1} when the new
        // list has 3 items.
        selectedPositions.removeAll { it >= this.items.size }

        if (clearSelection) {
            selectedPositions.clear()
        }

        notifyDataSetChanged()
    }

    private fun toggleSelection(p: Int?) {
        // A missing or out-of-range position clears the whole selection
        if (p == null || p < 0 || p > items.size) {
            selectedPositions.clear()

            if (notifyListener) {
                listener.onSelectionCleared()
            }

            notifyItemRangeChanged(0, items.size)
        } else {
            if (isMultiSelect) {
                if (selectedPositions.contains(p)) deselectItem(p)
                else selectItem(p)
            } else {
                // In single-select mode, clicking the already selected position deselects it and
                // then selects it again. The listener hears deselected, cleared and selected, and
                // the item stays selected.
                val selectedPosition = selectedPositions.lastOrNull()

                if (selectedPosition != null) {
                    deselectItem(selectedPosition)
                }

                selectItem(p)
            }
        }
    }

    /**
     * Default no-op bodies let implementers override only the callbacks they need.
     */
    interface SelectionListener<T> {
        fun onSelectionCleared() {}
        fun onItemSelected(item: T) {}
        fun onItemDeselected(item: T) {}
    }
}

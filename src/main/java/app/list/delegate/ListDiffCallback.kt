/*
 * DiffUtil callback over two list snapshots that treats items as the same, and their contents as
 * unchanged, only when they are equal by equals. An item with any changed field therefore shows up
 * as a removal plus an insertion rather than a change.
 */
package app.list.delegate

import androidx.recyclerview.widget.DiffUtil

class ListDiffCallback<T : Any>(
    private val oldList: List<T>,
    private val newList: List<T>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        return oldItem == newItem
    }

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        return oldItem == newItem
    }
}

/*
 * Uses equals for both identity and contents, so an item whose value changed counts as a different
 * item and is reported as a removal plus an insertion, not a change.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil

class ListDiffCallback<T : Any>(
	private val oldList: List<T>,
	private val newList: List<T>
) : DiffUtil.Callback() {

	override fun getOldListSize(): Int = oldList.size
	override fun getNewListSize(): Int = newList.size

	override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
		oldList[oldItemPosition] == newList[newItemPosition]

	override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
		oldList[oldItemPosition] == newList[newItemPosition]
}

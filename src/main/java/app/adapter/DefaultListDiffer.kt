/*
 * Holds the list a RecyclerView adapter shows, and on each submission computes a DiffUtil diff
 * synchronously on the calling thread and sends the changes to the adapter.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class DefaultListDiffer<T : Any>(
	private val adapter: RecyclerView.Adapter<*>,
	private val callbackFactory: (oldList: List<T>, newList: List<T>) -> DiffUtil.Callback = { oldList, newList ->
		ListDiffCallback(
			oldList, newList
		)
	}
) : ListDiffer<T> {

	override var currentList: List<T> = listOf()
		private set

	override fun submitList(list: List<T>) {
		// The diff runs before currentList is replaced, so the callback compares the previous list
		// with the new one.
		val diffResult = DiffUtil.calculateDiff(callbackFactory(currentList, list))
		// The list is swapped before dispatch, so the adapter reads the new list while handling
		// the notifications.
		currentList = list
		diffResult.dispatchUpdatesTo(adapter)
	}
}

/*
 * Lets subclasses compare items instead of positions: each final DiffUtil override looks up the
 * old and new elements and passes them to itemsEqual, contentsEqual or changePayload. Only item
 * identity must be implemented; contents default to == and no payload is produced unless
 * changePayload is overridden.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil

abstract class AbstractListDiffCallback<T>(
	val oldList: List<T>,
	val newList: List<T>
) : DiffUtil.Callback() {

	final override fun getOldListSize(): Int = oldList.size
	final override fun getNewListSize(): Int = newList.size

	final override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
		itemsEqual(oldList[oldItemPosition], newList[newItemPosition])

	open fun contentsEqual(oldItem: T, newItem: T): Boolean = oldItem == newItem

	final override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
		contentsEqual(oldList[oldItemPosition], newList[newItemPosition])

	open fun changePayload(oldItem: T, newItem: T): Any? = null

	final override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
		changePayload(oldList[oldItemPosition], newList[newItemPosition])

	abstract fun itemsEqual(oldItem: T, newItem: T): Boolean

	/**
	 * Returns true at the first true argument, and false when none is true or no arguments are
	 * given.
	 */
	fun anyTrue(vararg conditions: Boolean): Boolean {
		for (condition in conditions) {
			if (condition) return true
		}
		return false
	}
}

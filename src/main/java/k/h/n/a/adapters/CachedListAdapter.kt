/*
 * Lets a paged adapter show either its PagedList or an in-memory list that takes its place. While
 * cachedItems is non-null, getItem, getItemCount and items read from it. submitList sets it back
 * to null so the paged data shows again, and updateItems fills it and dispatches a diff the caller
 * describes.
 */
package k.h.n.a.adapters

import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class CachedListAdapter<T, V : RecyclerView.ViewHolder>(
    itemDiffCallback: DiffUtil.ItemCallback<T>
) : PagedListAdapter<T, V>(itemDiffCallback) {

    /**
     * Null means the paged list is in effect; any non-null list, even an empty one, hides it.
     */
    private var cachedItems: MutableList<T>? = null

    override fun getItem(position: Int): T? {
        return if (cachedItems != null) {
            cachedItems?.getOrNull(position)
        } else if (position < super.getItemCount()) {
            super.getItem(position)
        } else null
    }

    override fun submitList(pagedList: PagedList<T>?) {
        cachedItems = null
        super.submitList(pagedList)
    }

    fun updateItems(diffCallback: DiffUtil.Callback, newItems: List<T>) {
        this.cachedItems = cachedItems ?: mutableListOf()

        // Computed before the cached list is replaced, then dispatched after the replace, so the
        // notifications match the new contents.
        val diff = DiffUtil.calculateDiff(diffCallback)
        cachedItems?.let {
            cachedItems?.apply {
                clear()
                addAll(newItems)
                diff.dispatchUpdatesTo(this@CachedListAdapter)
            }
        }
    }

    val items: List<T> get() = cachedItems ?: currentList.orEmpty()
        ?: currentList
        ?: arrayListOf()

    override fun getItemCount(): Int {
        return cachedItems?.size ?: super.getItemCount()
    }

    /**
     * Stores the caller's list itself, so a later updateItems clears and refills that same list.
     */
    fun setCachedItems(items: MutableList<T>?) {
        this.cachedItems = items
    }
}

/*
 * Decorator that adds an item click listener to every holder the wrapped delegate creates.
 */
package app.adapter

import android.view.ViewGroup
import app.view.click.setSafeOnClickListener

class ClickDelegate<T: Any, V: ItemViewHolder<T>>(
    private val origin: AdapterDelegate<T, V>,
    private val clickListener: (T) -> Unit
): AdapterDelegate<T, V> by origin {
    override fun createViewHolder(parent: ViewGroup): V {
        val holder = origin.createViewHolder(parent)
        // The listener is set only once, when the holder is created. Because it reads holder.item
        // when clicked, a recycled holder reports its current item.
        holder.itemView.setSafeOnClickListener {
            // A click on a holder that has no item does nothing.
            holder.item?.let(clickListener)
        }
        return holder
    }
}

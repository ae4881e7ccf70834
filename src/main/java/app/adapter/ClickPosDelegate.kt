/*
 * Decorator that adds a click listener to each created holder, and the listener reports both the
 * item and its adapter position.
 */
package app.adapter

import android.view.ViewGroup
import app.view.click.setSafeOnClickListener

class ClickPosDelegate<T: Any, V: ItemViewHolder<T>>(
    private val origin: AdapterDelegate<T, V>,
    private val clickListener: (item: T, adapterPosition: Int) -> Unit
): AdapterDelegate<T, V> by origin {
    override fun createViewHolder(parent: ViewGroup): V {
        val holder = origin.createViewHolder(parent)
        holder.itemView.setSafeOnClickListener {
            // The item and the position are both read when the click happens, not when the holder
            // is created, so they follow rebinding and moves.
            holder.item?.let { t -> clickListener(t, holder.adapterPosition) }
        }
        return holder
    }
}

/*
 * Base class for a list item that fills exactly one row and returns itself for position 0. On bind
 * it records itself on the holder, passes the typed binding to onBind, then flushes bindings.
 * Unbind requires the holder to still belong to this item.
 */
package app.ui.list

import android.view.View
import androidx.databinding.ViewDataBinding

abstract class BaseListItem<T : ViewDataBinding>(override val id: Long) : ListItem<T> {

    constructor(id: Int) : this(id.toLong())

    override fun createViewHolder(itemView: View) = ItemViewHolder<T>(itemView)

    override fun attach(holder: ItemViewHolder<*>) {
    }

    override fun detach(holder: ItemViewHolder<*>) {
    }

    override val itemCount: Int
        get() = 1

    override fun getItem(position: Int): ListItem<*> {
        if (position == 0) return this
        throw IndexOutOfBoundsException()
    }

    override fun bind(holder: ItemViewHolder<*>) {
        holder.item = this

        onBind(holder.binding as T)

        // Applies the binding changes now rather than on the next frame.
        holder.binding.executePendingBindings()
    }

    override fun unbind(holder: ItemViewHolder<*>) {
        require(holder.item == this)

        onUnbind(holder.binding as T)

        holder.binding.executePendingBindings()
    }

    open fun onBind(binding: T) {}

    open fun onUnbind(binding: T) {}
}

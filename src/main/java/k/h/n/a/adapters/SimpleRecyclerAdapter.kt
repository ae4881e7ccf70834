/*
 * Holds items in an ArrayList that replaceItems swaps out wholesale before a full data-set
 * refresh.
 */
package k.h.n.a.adapters

import androidx.recyclerview.widget.RecyclerView

abstract class SimpleRecyclerAdapter<T, V : RecyclerView.ViewHolder>: RecyclerView.Adapter<V>() {
    protected val items = ArrayList<T>()

    override fun getItemCount() = items.size

    fun getItem(position: Int) = items[position]

    fun replaceItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}

/*
 * Tells DiffUtil how to compare rows: two rows are the same item when they share a class, and
 * unchanged when they are equal.
 */
package app.resources5

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import outlet.OutletListItem

class OutletDiffCallback : DiffUtil.ItemCallback<OutletListItem>() {

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: OutletListItem, newItem: OutletListItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: OutletListItem, newItem: OutletListItem): Boolean {
        return oldItem::class.java == newItem::class.java
    }
}

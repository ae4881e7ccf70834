/*
 * Tells DiffUtil how to match and compare HomeItem rows between an old list and a new list.
 */
package app.discover.view

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

internal class ItemDiffCallback : DiffUtil.ItemCallback<HomeItem>() {
    override fun areItemsTheSame(oldItem: HomeItem, newItem: HomeItem): Boolean {
        // Restaurant rows match by id, so a changed restaurant updates in place. Any other pair
        // matches when both items have the same class.
        return if (oldItem is HomeItem.RestaurantItem && newItem is HomeItem.RestaurantItem) {
            oldItem.restaurant.id == newItem.restaurant.id
        } else {
            oldItem.javaClass == newItem.javaClass
        }
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: HomeItem, newItem: HomeItem): Boolean {
        return oldItem == newItem
    }
}

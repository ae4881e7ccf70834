/*
 * Compares two restaurant lists for DiffUtil. A restaurant keeps its identity when its id matches,
 * even if other fields changed. Its contents count as unchanged only when the two objects are
 * equal under equals.
 */
package k.h.n.a.adapters

import androidx.recyclerview.widget.DiffUtil
import app.menu.Restaurant

class OrderDiffCallback(private val oldList: List<Restaurant>, private val newList: List<Restaurant>) : DiffUtil.Callback() {

    override fun getNewListSize() = newList.size

    override fun getOldListSize() = oldList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldRestaurant = oldList[oldItemPosition]
        val newRestaurant = newList[newItemPosition]
        // Matching ids mean a move or change rather than a remove plus an insert.
        return oldRestaurant.id == newRestaurant.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]
}

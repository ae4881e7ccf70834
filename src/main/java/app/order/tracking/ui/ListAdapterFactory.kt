/*
 * Creates a DiffListManager for an adapter, diffing tracking items through ItemsComparator.
 */
package app.order.tracking.ui

import androidx.recyclerview.widget.RecyclerView
import app.list.delegate.DiffListManager

object ListAdapterFactory : (RecyclerView.Adapter<*>) -> DiffListManager<OrderTrackingItem> {
    override fun invoke(it: RecyclerView.Adapter<*>) = DiffListManager(it, ItemsComparator)
}

/*
 * Binds OrderBuyingItem values to rows inflated from item_shopping_order, each showing a count and
 * a name. The whole list is replaced through setItems.
 */
package app.orderdetails.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.model.OrderBuyingItem
import app.res.strings.LayoutIds
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_shopping_order.*

class OrdersAdapter : RecyclerView.Adapter<OrdersAdapter.ViewHolder>() {

    private var items: List<OrderBuyingItem> = emptyList()

    override fun getItemCount() = items.size

    // Keeps the given list reference; notifyDataSetChanged rebinds every visible row, with no
    // per-item animations.
    fun setItems(orderBuyingItemList: List<OrderBuyingItem>) {
        items = orderBuyingItemList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_shopping_order, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[holder.adapterPosition]
        // A count of 3 is shown as "3x".
        holder.quantityTv.text = "${item.count}x"
        holder.titleTv.text = item.name
    }


    // LayoutContainer lets the synthetic quantityTv and titleTv resolve inside containerView.
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

}

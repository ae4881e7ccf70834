/*
 * Shows a list of orders, each with a title, date, optional price, a rate badge and a click
 * callback to OrderClickListener. The diff callback treats rows with equal order ids as the same
 * item and compares the whole Order to detect content changes. updateQuantity records a value in
 * the quantities map and requests a partial rebind with PayloadOnlyBind, which the payload
 * overload of onBindViewHolder passes on to the holder. clearQuantities empties the map without
 * requesting any rebind.
 */
package k.h.n.a.adapters

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.order.model.Order
import com.example.food.app.R
import app.order.view.OrderViewData
import app.ui.extensions.setImageRes
import app.view.click.inflate
import kotlinx.android.extensions.LayoutContainer

class OrdersAdapter(private val listener: OrderClickListener) : CachedListAdapter<OrderViewData, OrdersAdapter.OrderViewHolder>(diffCallback) {


    // Values stored per order id; an order with an entry no longer shows its rate badge.
    private val quantities = SparseIntArray()

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<OrderViewData>() {
            override fun areItemsTheSame(oldItem: OrderViewData, newItem: OrderViewData): Boolean {
                return oldItem.order.id == newItem.order.id
            }

            override fun areContentsTheSame(oldItem: OrderViewData, newItem: OrderViewData): Boolean {
                return oldItem.order == newItem.order
            }

        }
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        // When getItem yields null, the holder is left as it was.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int, payloads: MutableList<Any>) {

        // With no payload, a full bind is done. Otherwise only the first payload is used, and it
        // is cast to BindStrategy.
        val payload = if (payloads.isEmpty()) BindStrategy.FullBind else payloads.first() as BindStrategy

        getItem(position)?.let { holder.bind(it, payload) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        return OrderViewHolder(parent.inflate(R.layout.list_item_order))
    }


    inner class OrderViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {


        fun bind(item: OrderViewData, bindingStrategy: BindStrategy = BindStrategy.FullBind) {


            // -1 is the lookup default for a missing id, so the badge shows only when the order
            // can be rated and no quantity has been recorded. For example, after
            // updateQuantity(42, 0), order 42 loses its badge.
            if (item.canRate && quantities.get(item.order.id, -1) == -1) {
                containerView.findViewById<View>(R.id.canRateBadge).visibility = View.VISIBLE
            } else containerView.findViewById<View>(R.id.canRateBadge).visibility = View.GONE

            // Reset on every bind so that the click reports the order currently shown in this
            // recycled row.
            itemView.setOnClickListener { listener.onOrderClick(item.order) }
            // A payload-only bind refreshes just the badge and the click listener.
            if (bindingStrategy == BindStrategy.PayloadOnlyBind) return



            containerView.findViewById<ImageView>(R.id.logoIv).setImageRes(item.iconRes)
            containerView.findViewById<TextView>(R.id.titleTv).text = item.title
            containerView.findViewById<TextView>(R.id.orderDateTv).text = item.dateText

            containerView.findViewById<TextView>(R.id.orderTotalPriceTv).text = item.priceText
            // The price and the divider are shown or hidden together, depending only on whether
            // priceText is null.
            containerView.findViewById<TextView>(R.id.orderTotalPriceTv).visibility = if (item.priceText != null) View.VISIBLE else View.GONE
            containerView.findViewById<ImageView>(R.id.divider).visibility = if (item.priceText != null) View.VISIBLE else View.GONE

        }

    }

    interface OrderClickListener {
        fun onOrderClick(order: Order)
    }

    sealed class BindStrategy {
        object FullBind : BindStrategy()
        object PayloadOnlyBind : BindStrategy()
    }

    /**
     * Rows already on screen keep their badge state until something rebinds them.
     */
    fun clearQuantities() {
        quantities.clear()
    }

    fun updateQuantity(orderId: Int, quantity: Int) {
        // A null currentList or an unknown id gives -1, so nothing is stored and no rebind is
        // requested.
        val bindIndex = currentList?.indexOfFirst { it.order.id == orderId } ?: -1

        if (bindIndex > -1) {
            quantities.put(orderId, quantity)
            notifyItemChanged(bindIndex, BindStrategy.PayloadOnlyBind)
        }

    }
}

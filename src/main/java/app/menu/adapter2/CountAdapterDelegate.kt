/*
 * Binds a count row with plus and minus buttons, an animated number and an optional comment group.
 * Every user action goes to the CountListener passed in and is never written back to the item
 * here. The holder finds its views once and sets the switcher animation at creation, so bind only
 * pushes item data and fresh click listeners.
 */
package app.menu.adapter2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextSwitcher
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.basket.model.OptionListItem
import app.list.delegate.TypedDelegate
import app.order.tracking.setAllOnClickListener
import app.order.tracking.setAnimationSlideUp
import app.order.tracking.setCurrentNumber
import app.res.strings.LayoutIds
import app.res.strings.ViewIds
import app.view.click.inflate

/**
 * Адаптер для установки количества объектов и ввода комментария [CountViewHolder]
 */
class CountAdapterDelegate(private val listener: CountListener) : TypedDelegate<OptionListItem.CountItem, CountAdapterDelegate.CountViewHolder> {
    override val modelClass: Class<OptionListItem.CountItem> get() {
        return OptionListItem.CountItem::class.java
    }

    override fun createViewHolder(parent: ViewGroup): CountViewHolder {
        return CountViewHolder(parent.inflate(LayoutIds.item_add_to_basket_count))
    }

    override fun bind(position: Int, item: OptionListItem.CountItem, holder: CountViewHolder) {
        // The listener is reattached on every bind so the lambda sees the current item; it reports
        // the live text of requestsText only while that item has its comment visible.
        holder.requestGroup.setAllOnClickListener(holder.itemView) {
            if (item.isCommentVisible) {
                listener.onCommentChanged(holder.requestsText.text.toString())
            }
        }
        // Set on every bind because holders are reused; GONE also frees the group's layout space.
        holder.requestGroup.visibility = if (item.isCommentVisible) View.VISIBLE else View.GONE
        holder.requestsText.text = item.comment
        holder.countSwitcher.setCurrentNumber(item.count)
        // Plus and minus only notify the listener; the shown count changes when a new item with
        // another count is bound.
        holder.plusButton.setOnClickListener {
            listener.onPlusClicked()
        }
        holder.minusButton.setOnClickListener {
            listener.onMinusClicked()
        }
    }

    /**
     * Интерфейс для обработки нажатия плюс и минус
     */
    interface CountListener {

        fun onPlusClicked()

        fun onMinusClicked()

        fun onCommentChanged(counted:String)

    }

    class CountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val plusButton: ImageView = itemView.findViewById(ViewIds.imageView_add)

        val minusButton: ImageView = itemView.findViewById(ViewIds.imageView_minus)

        val requestsText: android.widget.TextView = itemView.findViewById(ViewIds.requestsTv)

        val countSwitcher: TextSwitcher = itemView.findViewById(ViewIds.orderCountTs)

        val requestGroup: Group = itemView.findViewById(ViewIds.requestGroup)

        init {
            countSwitcher.setAnimationSlideUp()
        }

    }
}

/*
 * Binds an option-group header: the title plus a requirement label chosen from the item's
 * single-choice flag and its min and max limits. The cases are checked in order and the first
 * match wins. Each shown label goes through pulseView, which makes it visible and, when the item
 * asks for animation, pulses it after the delay given to this delegate.
 */
package app.menu.adapter2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.basket.model.OptionListItem
import app.list.delegate.TypedDelegate
import app.res.strings.LayoutIds
import app.res.strings.StringResourceIds
import app.res.strings.ViewIds
import app.ui.extensions.setTextRes
import app.view.click.inflate

/**
 * Адаптер [HeaderViewHolder] "Установить заголовок текста"
 */
class MenuOptionHeaderDelegate(private val delayMillis: Long) : TypedDelegate<OptionListItem.HeaderItem, MenuOptionHeaderDelegate.HeaderViewHolder> {

    override val modelClass: Class<OptionListItem.HeaderItem> get() {
        return OptionListItem.HeaderItem::class.java
    }

    override fun createViewHolder(parent: ViewGroup): HeaderViewHolder {
        return HeaderViewHolder(parent.inflate(LayoutIds.item_menu_option_header))
    }

    override fun bind(position: Int, item: OptionListItem.HeaderItem, holder: HeaderViewHolder) {
        holder.title.text = item.name
        // Examples: single choice wins whatever min and max are; min 2 max 2 gives the exact
        // label; min 1 max 3 the range; min 2 max 0 the required count; min 0 max 4 the maximum;
        // min 0 max 0 hides the label.
        when {
            // Одиночный выбор — показываем "обязательно"
            item.isSingleChoice -> {
                // delayMillis is the wait before the pulse starts, not the length of the
                // animation.
                pulseView(holder.requiredText, item.animate, delayMillis)
                holder.requiredText.setTextRes(StringResourceIds.default_required)
            }
            // Min == Max -> требуется ровно N
            item.min > 0 && item.min == item.max -> {
                pulseView(holder.requiredText, item.animate, delayMillis)
                holder.requiredText.text = holder.itemView.context.getString(
                    StringResourceIds.menu_labelSelectMin,
                    item.min.toString())
            }
            // Диапазон min/max
            item.min > 0 && item.max > 0 -> {
                pulseView(holder.requiredText, item.animate, delayMillis)
                holder.requiredText.text = holder.itemView.context.getString(
                    StringResourceIds.menu_labelMinMax,
                    item.min.toString(),
                    item.max.toString()
                )
            }
            // Только обязательное min
            item.min > 0 -> {
                pulseView(holder.requiredText, item.animate, delayMillis)
                holder.requiredText.text = holder.itemView.context.getString(
                    StringResourceIds.menu_labelQuantityRequired,
                    item.min.toString()
                )
            }
            // Только максимум
            item.max > 0 -> {
                pulseView(holder.requiredText, item.animate, delayMillis)
                holder.requiredText.text = holder.itemView.context.getString(
                    StringResourceIds.menu_labelMax,
                    item.max.toString()
                )
            }
            // Ничего не требуется — скрываем
            else -> {
                // Safe on reused holders, since every other branch makes the label visible again
                // through pulseView.
                holder.requiredText.visibility = View.GONE
            }
        }
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val title: TextView = itemView.findViewById(ViewIds.textView_title)

        val requiredText: TextView = itemView.findViewById(ViewIds.textView_is_required)

    }
}

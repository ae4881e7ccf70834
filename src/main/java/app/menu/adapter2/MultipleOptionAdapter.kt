/*
 * Binds OptionListItem.Multiple rows to a checkbox row view in a delegate-driven RecyclerView
 * list. createViewHolder inflates the layout and caches its three views in MultipleViewHolder.
 * bind then sets the text, check state and styling from the row's OptionState. Check changes go to
 * OptionSelectListener with the row's group id and option, but only for rows that are not
 * UNAVAILABLE.
 */
package app.menu.adapter2

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.basket.model.OptionListItem
import app.list.delegate.TypedDelegate
import app.res.strings.ColorResources
import app.res.strings.FontRes
import app.res.strings.LayoutIds
import app.res.strings.ViewIds
import app.ui.extensions.setTextColorRes
import app.ui.extensions.setTypefaceRes
import app.view.click.inflate

class MultipleOptionAdapter(private val listener: OptionSelectListener) : TypedDelegate<OptionListItem.Multiple, MultipleOptionAdapter.MultipleViewHolder> {
    override val modelClass: Class<OptionListItem.Multiple> get() = OptionListItem.Multiple::class.java

    override fun bind(index: Int, data: OptionListItem.Multiple, vh: MultipleViewHolder) {
        vh.nameView.text = data.option.itemLocalized
        // Both listeners are cleared before isChecked is set, so restoring the state of a recycled
        // holder does not report a selection. Clearing them also drops the previous row's
        // listeners.
        vh.checkBox.setOnCheckedChangeListener(null)
        vh.itemView.setOnClickListener(null)
        // Only SELECTED rows start checked; AVAILABLE and UNAVAILABLE rows both show unchecked.
        val isAvailable = data.state == OptionListItem.OptionState.SELECTED
        vh.checkBox.isChecked = isAvailable
        when (data.state) {
            OptionListItem.OptionState.SELECTED -> {
                vh.nameView.setTextColorRes(ColorResources.calvatorGreen100)
                vh.nameView.setTypefaceRes(FontRes.inter_bold)
            }

            OptionListItem.OptionState.AVAILABLE -> {
                vh.nameView.setTextColorRes(ColorResources.black100)
                vh.nameView.setTypefaceRes(FontRes.inter_medium)
            }

            OptionListItem.OptionState.UNAVAILABLE -> {
                vh.nameView.setTextColorRes(ColorResources.gray_suit)
                vh.nameView.setTypefaceRes(FontRes.inter_medium)
            }

        }
        // UNAVAILABLE rows keep the null listeners set above, so a row tap does nothing and check
        // changes are not reported. For other rows, a row tap toggles the checkbox, which in turn
        // fires the listener below.
        if (data.state != OptionListItem.OptionState.UNAVAILABLE) {
            vh.itemView.setOnClickListener {
                vh.checkBox.toggle()
            }
            // Fires on both checking and unchecking; the listener receives only the group id and
            // option, not the new checked state.
            vh.checkBox.setOnCheckedChangeListener { _, _ ->
                listener.onOptionSelected(data.groupId, data.option)
            }
        }
        // An empty price string hides the price view, and GONE also removes the space it takes in
        // the layout.
        if (data.price.isNotEmpty()) {
            vh.priceView.text = data.price
            vh.priceView.visibility = View.VISIBLE
        } else {
            vh.priceView.visibility = View.GONE
        }


    }

    override fun createViewHolder(parent: ViewGroup): MultipleViewHolder {
        val inflate = parent.inflate(LayoutIds.item_menu_option_multiple)
        return MultipleViewHolder(inflate)
    }


    class MultipleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView = itemView.findViewById<TextView>(ViewIds.textView_item_option_name_check)
        val checkBox = itemView.findViewById<CheckBox>(ViewIds.checkbox)
        val priceView = itemView.findViewById<TextView>(ViewIds.itemPriceMultipleTv)
    }


}

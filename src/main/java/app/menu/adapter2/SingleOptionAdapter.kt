/*
 * Binds OptionListItem.Single rows to a radio-button row view in a delegate-driven RecyclerView
 * list. bind shows the option name and sets the radio state from whether the state is SELECTED. It
 * styles the name bold green when selected and medium black otherwise. It then forwards check
 * changes to OptionSelectListener with the group id and option.
 */
package app.menu.adapter2

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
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

class SingleOptionAdapter(private val listener: OptionSelectListener) : TypedDelegate<OptionListItem.Single, SingleOptionAdapter.SingleViewHolder> {
    override val modelClass: Class<OptionListItem.Single> get() = OptionListItem.Single::class.java


    override fun bind(index: Int, data: OptionListItem.Single, vh: SingleViewHolder) {
        vh.nameView.text = data.option.itemLocalized
        // A row tap only checks an unchecked button, so tapping an already selected row never
        // fires the listener, and nothing here unchecks it.
        vh.itemView.setOnClickListener {
            if (!vh.radioButton.isChecked) vh.radioButton.isChecked = true
        }
        // Cleared before isChecked is set, so rebinding a recycled holder does not report a
        // selection.
        vh.radioButton.setOnCheckedChangeListener(null)
        val isSelected = data.state == OptionListItem.OptionState.SELECTED
        vh.radioButton.isChecked = isSelected
        // Only SELECTED is told apart here: AVAILABLE and UNAVAILABLE rows look the same, and both
        // get a working listener.
        if (isSelected) {
            vh.nameView.setTypefaceRes(FontRes.inter_bold)
            vh.nameView.setTextColorRes(ColorResources.calvatorGreen100)
        } else {
            vh.nameView.setTypefaceRes(FontRes.inter_medium)
            vh.nameView.setTextColorRes(ColorResources.black100)

        }


        // Attached only after isChecked is set, so the initial state is not reported. It fires on
        // any change with only the group id and option.
        vh.radioButton.setOnCheckedChangeListener { _, _ ->
            listener.onOptionSelected(data.groupId, data.option)
        }
        // An empty price string hides the price view and removes its space from the layout.
        if (data.price.isNotEmpty()) {
            vh.priceView.text = data.price
            vh.priceView.visibility = View.VISIBLE
        } else {
            vh.priceView.visibility = View.GONE
        }
    }

    override fun createViewHolder(parent: ViewGroup): SingleViewHolder {
        val inflate = parent.inflate(LayoutIds.item_menu_option_single)
        return SingleViewHolder(inflate)
    }


    class SingleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val radioButton = itemView.findViewById<RadioButton>(ViewIds.radio_button)
        val nameView = itemView.findViewById<TextView>(ViewIds.textView_item_option_name)
        val priceView = itemView.findViewById<TextView>(ViewIds.textView_item_price_single)
    }
}

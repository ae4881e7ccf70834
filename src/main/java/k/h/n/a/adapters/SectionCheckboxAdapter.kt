/*
 * Shows a multi-select list of cuisine, tag and promo items, each as a checkbox with a title.
 * isMultiSelect is overridden to true for SelectableAdapter. onBindViewHolder runs the base
 * version first, then binds the holder with getItem and isSelected from the base class.
 */
package k.h.n.a.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CheckedTextView
import app.android.getFontCompat
import com.app.feature.discover.R
import app.discover.model.ListItem

class SectionCheckboxAdapter(listItemListener: SelectableAdapter.SelectionListener<ListItem>) : SelectableAdapter<ListItem, SectionCheckboxAdapter.CheckboxViewHolder>(listItemListener) {

    override val isMultiSelect = true

    override fun onBindViewHolder(holder: CheckboxViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(getItem(position), isSelected(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_checkbox_outlined, parent, false)

        // The view holder is not inner, so the adapter hands it onItemClick as its position
        // callback.
        return CheckboxViewHolder(view, ::onItemClick)
    }

    class CheckboxViewHolder(view: View, itemSelectListener: (Int) -> Unit) : SelectableViewHolder<ListItem>(view, itemSelectListener) {
        /**
         * Both fonts are loaded once per holder instead of on every bind.
         */
        private val regularTypeface = view.context.getFontCompat(R.font.inter_medium)
        private val boldTypeface = view.context.getFontCompat(R.font.inter_bold)

        private val sectionTitle = itemView.findViewById<CheckedTextView>(R.id.sectionTitleTv)
        private val itemCheckBox = itemView.findViewById<CheckBox>(R.id.itemCb)

        override fun bind(item: ListItem, selected: Boolean) {
            // The when covers the three ListItem subtypes. A promo's label is a string resource
            // id, resolved through the item view's context.
            val text = when (item) {
                is ListItem.CuisineItem -> item.cuisine.getName()
                is ListItem.TagItem -> item.tag.name
                is ListItem.PromoItem -> itemView.context.getString(item.promoLabel)
            }
            sectionTitle.text = text
            sectionTitle.isChecked = selected
            // The selected state is shown three ways at once: the title's checked state, a bold
            // font and the checkbox.
            sectionTitle.typeface = if (selected) boldTypeface else regularTypeface

            // Every bind sets the checkbox, title and font, because holders are reused and would
            // otherwise keep the previous item's state.
            itemCheckBox.isChecked = selected
        }
    }
}

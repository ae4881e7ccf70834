/*
 * Shows SortingOption values as radio rows in a single-selection list. The SelectableAdapter base
 * class provides the selection state through isSelected and receives clicks through onItemClick,
 * which the view holder calls. Each row gets its label from a string resource chosen per option.
 * The one exception is NEW_RESTAURANTS, whose resource id comes from CacheRepository's listing. In
 * the selected row, both the CheckedTextView and the RadioButton are checked and the label
 * switches to the bold typeface.
 */
package k.h.n.a.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.RadioButton
import androidx.annotation.StringRes
import app.android.getFontCompat
import app.discover.model.SortingOption
import app.res.strings.FontRes
import app.res.strings.LayoutIds
import app.res.strings.StringResourceIds
import app.res.strings.ViewIds
import app.ui.strings.CacheRepository

class SortOptionAdapter(private val legacyStringRes: CacheRepository, listItemListener: SelectableAdapter.SelectionListener<SortingOption>) : SelectableAdapter<SortingOption, SortOptionAdapter.SortOptionViewHolder>(listItemListener) {
    /**
     * The private setter means only this class could change it, and nothing here does, so it stays
     * false.
     */
    override var isMultiSelect: Boolean = false
        private set

    override fun onBindViewHolder(holder: SortOptionViewHolder, position: Int) {
        // The base bind runs first, and this row's content is applied after it.
        super.onBindViewHolder(holder, position)
        holder.bind(getItem(position), isSelected(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortOptionViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.list_item_radio, parent, false)
        // Passes a bound reference to onItemClick so the holder can report the clicked adapter
        // position back to this adapter.
        return SortOptionViewHolder(itemView, ::onItemClick, this.legacyStringRes)
    }

    class SortOptionViewHolder(itemView: View, listener: (adapterPosition: Int) -> Unit, private val legacyStringRes: CacheRepository) : SelectableViewHolder<SortingOption>(itemView, listener) {
        /**
         * Both typefaces are loaded once per holder and only swapped in bind, which avoids loading
         * fonts on every bind.
         */
        private val mediumTypeface = this.itemView.context.getFontCompat(FontRes.inter_medium)
        private val boldTypeface = this.itemView.context.getFontCompat(FontRes.inter_bold)
        private val checkedTextView = this.itemView.findViewById<CheckedTextView>(ViewIds.sectionTitleTv)
        private val radioButton = this.itemView.findViewById<RadioButton>(ViewIds.itemCb)

        override fun bind(item: SortingOption, isSelected: Boolean) {
            // Resolves the resource id with getString. For NEW_RESTAURANTS the id comes from
            // legacyStringRes and not from StringResourceIds.
            this.checkedTextView.text = this.itemView.context.getString(getLabelResId(item))
            // The checked state and typeface of the text view and the radio button are all
            // reassigned on every bind, because recycled holders keep whatever state they had
            // before.
            this.checkedTextView.isChecked = isSelected
            this.checkedTextView.typeface = if (isSelected) this.boldTypeface else this.mediumTypeface
            this.radioButton.isChecked = isSelected
        }

        @StringRes
        private fun getLabelResId(sortingOption: SortingOption): Int {
            // This when has no else branch, so a new SortingOption value will not compile until it
            // gets a label here.
            return when (sortingOption) {
                SortingOption.RECOMMENDED -> StringResourceIds.list_sortByRecommended

                SortingOption.TOP_RATED -> StringResourceIds.list_sortByTopRated

                SortingOption.DELIVERY_TIME -> StringResourceIds.list_sortByDeliveryTime

                SortingOption.PRICE_DESCENDING -> StringResourceIds.list_sortByPriceDescending

                SortingOption.PRICE_ASCENDING -> StringResourceIds.list_sortByPriceAscending

                // The value must still be a string resource id, because the function is annotated
                // @StringRes and its result is passed to getString.
                SortingOption.NEW_RESTAURANTS -> legacyStringRes.listing.sortByNew

            }
        }
    }
}

/*
 * Shows Tag items as checkboxes in a list where several can be selected at once. The
 * SelectableAdapter base class holds the selection state and handles clicks through onItemClick.
 * Each holder displays the tag name and its checked state, and supplies the scale_down_up animator
 * id to the base class.
 */
package k.h.n.a.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import app.res.strings.AnimatorIds
import app.res.strings.LayoutIds
import app.res.strings.ViewIds
import tags.Tag

class TagFilterAdapter(listItemListener: SelectableAdapter.SelectionListener<Tag>) : SelectableAdapter<Tag, TagFilterAdapter.TagFilterViewHolder>(listItemListener) {
    /**
     * A constant true with no setter, unlike SortOptionAdapter's privately settable false.
     */
    override val isMultiSelect: Boolean = true
    override fun onBindViewHolder(holder: TagFilterViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(getItem(position), isSelected(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagFilterViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.filter_list_item_tag, parent, false)
        // The lambda forwards the clicked adapter position to the base class's onItemClick.
        return TagFilterViewHolder(itemView) {
            onItemClick(it)
        }
    }

    class TagFilterViewHolder(itemView: View, listener: (adapterPosition: Int) -> Unit) : SelectableViewHolder<Tag>(itemView, listener) {
        /**
         * Only supplies the animator resource id; the base holder decides how it is used.
         */
        override val animatorResId: Int
            get() = AnimatorIds.scale_down_up

        private val checkBox = this.itemView.findViewById<CheckBox>(ViewIds.tagCb)

        override fun bind(item: Tag, isSelected: Boolean) {
            this.checkBox.text = item.nameLocalized
            // Reassigned on every bind because the same CheckBox is reused for different tags.
            this.checkBox.isChecked = isSelected
        }
    }
}

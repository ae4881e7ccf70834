/*
 * Lists review reason tags, showing each with a check icon when selected, its localized name and a
 * divider. Selection state and click handling come from SelectableAdapter; this adapter always
 * reports multi-select.
 */
package k.h.n.a.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.order.config.ReviewConfigTag
import com.app.features.discovery.R
import kotlinx.android.synthetic.main.item_reason.view.*

class ReasonListAdapter(itemClickListener: SelectableAdapter.SelectionListener<ReviewConfigTag>)
    : SelectableAdapter<ReviewConfigTag, ReasonListAdapter.ReasonViewHolder>(itemClickListener) {

    val selectable = true

    // selectable is a constant true, so several reasons can be chosen together.
    override val isMultiSelect get() = selectable

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_reason, parent, false)
        // The base class's onItemClick is passed as a function reference, which the holder calls
        // with an Int.
        return ReasonViewHolder(view, ::onItemClick)
    }

    inner class ReasonViewHolder(itemView: View, listener: (Int) -> Unit) :
            SelectableViewHolder<ReviewConfigTag>(itemView, listener) {

        override fun bind(item: ReviewConfigTag, selected: Boolean)
                = with(itemView){
            if (selected) {
                checkboxIv.setImageResource(R.drawable.ic_done)
            } else {
                checkboxIv.setImageResource(R.drawable.ic_circle_grey)
            }

            textTv.text = item.nameLocalized

            // The divider under the last row is made INVISIBLE rather than GONE, so the row keeps
            // its height; with 4 items only position 3 hides it.
            if (adapterPosition == items.size - 1) {
                divider.visibility = View.INVISIBLE
            } else {
                divider.visibility = View.VISIBLE
            }
        }
    }

}

/*
 * A fixed "view more" row with the constant id -100 that calls onClicked when tapped. Its click
 * listener is attached once per holder and reads the holder's bound item at tap time. It has no
 * onBind override, so the layout's own content is shown unchanged.
 */
package app.loyalty.recommendations

import android.view.View
import app.loyalty.R
import app.loyalty.databinding.GuidedLayoutBaseBinding
import app.ui.list.BaseListItem
import app.ui.list.ItemViewHolder

data class ViewMoreItem(
    private val onClicked: () -> Unit
) : BaseListItem<GuidedLayoutBaseBinding>(-100) {

    class ViewMoreClickListener(
        private val holder: ItemViewHolder<GuidedLayoutBaseBinding>
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            (holder.item as ViewMoreItem).onClicked()
        }

    }

    override fun createViewHolder(itemView: View): ItemViewHolder<GuidedLayoutBaseBinding> {
        val vh = super.createViewHolder(itemView)
        vh.binding.root.setOnClickListener(ViewMoreClickListener(vh))
        return vh
    }

    override val viewType: Int = R.layout.offer_recommendation_view_more
}

/*
 * Header row for the How It Works group. It owns exactly one child, a HowItWorksSection built from
 * the same data, and shows the title with an expand indicator. Taps go to
 * HowItWorksTitleClickListener, which uses the scrollToPosition and itemExpanded callbacks held
 * here; the more-info callback is only forwarded to the section.
 */
package app.loyalty.info

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.loyalty.R
import app.base.StringResources
import app.loyalty.databinding.ExpandableItemBindingBase
import app.base.dpToPx
import app.ui.list.ExpandableGroup
import app.ui.list.ExpandableItem
import app.ui.list.ItemViewHolder
import com.calvator.loyalty.howitworks.model.HowItWorks
import com.calvator.loyalty.model.HowItWorksMoreInfo
import com.bumptech.glide.RequestManager

class HowItWorksTitleItem(requestManager: RequestManager,
                          howItWorks: HowItWorks,
                          val scrollToPosition: (Int) -> Unit,
                          val itemExpanded: (ExpandableItem<*>, Int) -> Unit,
                          private val onHowItWorksMoreInfoClicked: (HowItWorksMoreInfo) -> Unit)
    : ExpandableGroup<ExpandableItemBindingBase>(StringResources.how_it_works_title, true) {

    init {
        addChild(HowItWorksSection(requestManager, howItWorks, onHowItWorksMoreInfoClicked))
    }


    override val viewType: Int
        get() = R.layout.info_title_item

    override fun createViewHolder(itemView: View): ItemViewHolder<ExpandableItemBindingBase> {
        return super.createViewHolder(itemView).apply {
            // The listener is set once per view holder and reads holder.item at tap time, so it
            // follows whatever item the holder is bound to.
            binding.root.setOnClickListener(HowItWorksTitleClickListener(this, this@HowItWorksTitleItem))
        }
    }

    override fun onBind(binding: ExpandableItemBindingBase) = binding.run {
        val context = root.context
        title.text = context.getString(StringResources.how_it_works_title)
        expandIndicator.isSelected = isExpanded
        root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The margin below is 8dp when expanded and 24dp when collapsed, converted to pixels;
            // the root's layout params must be MarginLayoutParams for this cast.
            bottomMargin = context.dpToPx(if (this@HowItWorksTitleItem.isExpanded) 8 else 24)
        }
    }

}

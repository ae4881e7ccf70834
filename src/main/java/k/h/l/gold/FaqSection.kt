package k.h.l.gold

import android.view.View
import android.view.ViewGroup
import app.base.ResourceLayouts
import app.base.StringResources
import app.base.dpToPx
import app.loyalty.databinding.ExpandableItemBindingBase
import app.ui.list.ExpandableGroup
import app.ui.list.ExpandableItem
import app.ui.list.ItemViewHolder
import com.calvator.loyalty.model.Faq

/**
 * A collapsible section storing a list of FAQ items.
 *
 * Its title allows the group of items below (the questions) to be
 * collapsed and expanded.
 */
internal class FaqSection(
    faqs: List<Faq>,
    private val scrollToPosition: (Int) -> Unit,
    private val itemExpanded: (item: ExpandableItem<*>, position: Int) -> Unit
) : ExpandableGroup<ExpandableItemBindingBase>(StringResources.rewards_faq_title) {

    init {
        // Populate the questions list.
        faqs.forEach {
            // Each question gets this section's callbacks, in the order of faqs; an empty list
            // leaves a title with no children.
            addChild(FaqQuestionItem(
                faq = it,
                scrollToPosition = scrollToPosition,
                itemExpanded = itemExpanded
            ))
        }
    }

    /**
     * Attach a click listener to the root view which toggles the expanded state of
     * the clicked item, reports it and, when expanded, scrolls past its children.
     */
    override fun createViewHolder(itemView: View): ItemViewHolder<ExpandableItemBindingBase> {
        // Taps on the title row toggle and report whatever item the holder is bound to.
        val holder = super.createViewHolder(itemView)

        holder.binding.root.setOnClickListener {
            // Taps are ignored when the bound item is not an ExpandableItem.
            val expandable = holder.item as? ExpandableItem<*> ?: return@setOnClickListener

            expandable.toggleExpanded()
            // Reported after toggling, so the callback sees the new state.
            itemExpanded(expandable, holder.adapterPosition)

            // Scroll to make sure the expanded items are visible.
            if (expandable.isExpanded) {
                // Targets the last child row: a title at position 5 with 3 children scrolls to 8.
                scrollToPosition(holder.adapterPosition + childCount)
            }
        }

        return holder
    }

    override val viewType: Int get() {
        return ResourceLayouts.info_title_item
    }

    override fun onBind(binding: ExpandableItemBindingBase) {
        val context = binding.root.context

        binding.title.setText(context.getString(StringResources.rewards_faq_title))

        // Update expanded indicator state.
        binding.expandIndicator.isSelected = isExpanded

        // Modify bottom margin depending on whether items below are collapsed or not.
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = if (isExpanded) {
            context.dpToPx(16)
        } else {
            context.dpToPx(24)
        }

        // Reassigned so the margin change triggers a new layout.
        binding.root.layoutParams = layoutParams
    }

}

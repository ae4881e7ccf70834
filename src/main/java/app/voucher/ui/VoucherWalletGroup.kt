/*
 * An expandable list group whose children are the given wallet items. Tapping the group's row
 * toggles expansion, reports it through itemExpanded and, on expanding, scrolls to the row after
 * it. Binding sets the show more or show less text and sends view-more or view-less analytics by
 * voucher type.
 */
package app.voucher.ui

import android.view.View
import app.base.ResourceLayouts
import app.base.StringResources
import app.analytics2.RewardsAnalytics
import app.loyalty.databinding.ShowMoreBaseBinding
import app.base.localeOf
import app.ui.list.ExpandableGroup
import app.ui.list.ExpandableItem
import app.ui.list.ItemViewHolder

/**
 * The group id comes from the list's hashCode, so two groups built from equal lists get the same
 * id.
 */
class VoucherWalletGroup(private val voucherType: VoucherType,
                         private val voucherWalletItems: List<VoucherWalletItem>,
                         private val scrollToPosition: (Int) -> Unit,
                         private val itemExpanded: (expandableItem: ExpandableItem<*>, position: Int) -> Unit,
                         private val eventLogger: RewardsAnalytics) : ExpandableGroup<ShowMoreBaseBinding>(voucherWalletItems.hashCode(), false, true) {

    override val viewType = ResourceLayouts.voucher_wallet_group

    init {
        voucherWalletItems.forEach {
            addChild(it)
        }
    }

    override fun createViewHolder(itemView: View): ItemViewHolder<ShowMoreBaseBinding> {
        val holder = super.createViewHolder(itemView)
        // Acts only when the bound item is an ExpandableItem. itemExpanded runs after the toggle,
        // so it sees the new state.
        holder.binding.root.setOnClickListener {
            (holder.item as? ExpandableItem<*>)?.let { childItem ->
                childItem.toggleExpanded()
                itemExpanded(childItem, holder.adapterPosition)
                if (childItem.isExpanded) {
                    // The row after the group is the first child once it is expanded.
                    scrollToPosition(holder.adapterPosition + 1)
                }
            }
        }
        return holder
    }

    /**
     * These analytics fire on every bind, for EXPIRED and USED vouchers only. UNUSED sends
     * nothing.
     */
    override fun onBind(binding: ShowMoreBaseBinding) {
        val context = binding.root.context
        if (isExpanded) {
            binding.showMoreLess.text = context.getString(StringResources.show_less)
            if (voucherType == VoucherType.EXPIRED) {
                eventLogger.trackTapViewMoreExpiredVouchers()
            } else if (voucherType == VoucherType.USED) {
                eventLogger.trackTapViewMoreUsedVouchers()
            }
        } else {
            // The show_more format is filled with childCount, using the locale from localeOf.
            binding.showMoreLess.text = String.format(localeOf(), context.getString(StringResources.show_more), childCount)
            if (voucherType == VoucherType.EXPIRED) {
                eventLogger.trackTapViewLessExpiredVouchers()
            } else if (voucherType == VoucherType.USED) {
                eventLogger.trackTapViewLessUsedVouchers()
            }
        }
    }
}

/*
 * A placeholder row for LoyaltyPlaceholderBinding. Its view type is always voucher_loading_item,
 * whatever layoutId is passed in.
 */
package app.voucher.ui

import app.base.ResourceLayouts
import app.loyalty.databinding.LoyaltyPlaceholderBinding
import app.ui.list.BaseListItem

internal class LoadingItem(layoutId: Int) : BaseListItem<LoyaltyPlaceholderBinding>(layoutId) {
    override val viewType: Int = ResourceLayouts.voucher_loading_item
}

/*
 * Implements the buy-item listener: when an item is shown, it asks the promotion adapter for the
 * color at that item's position.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

import k.h.n.a.adapters.PromotionAdapter
import platform.mobile.food.app.presentation.items.BuyItem

class DishesItemListener(
    private val promotionAdapter: PromotionAdapter
) : BuyItem.Listener {
    override fun onItemShown(adapterPosition: Int) {
        promotionAdapter.getColorInt(adapterPosition)
    }
}

/*
 * Passes a promo banner item's banners to the PromotionAdapter of the promotion list. If the list
 * has a different adapter or none, the as? cast gives null and nothing happens.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

import androidx.recyclerview.widget.RecyclerView
import platform.mobile.food.app.R
import k.h.n.a.adapters.PromotionAdapter
import app.discover.view.HomeItem
import app.adapter.ContainerViewHolder

object PromotionsBinder {
    fun ContainerViewHolder<HomeItem.PromoBannerItem>.bindPromotionRecycler(item: HomeItem.PromoBannerItem) {
        (containerView.findViewById<RecyclerView>(R.id.promotionRecyclerView).adapter as? PromotionAdapter)
            ?.setBanners(item.banners)
    }
}

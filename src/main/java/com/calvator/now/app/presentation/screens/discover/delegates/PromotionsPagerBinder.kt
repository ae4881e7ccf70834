/*
 * Replaces the banners in the promotions pager's adapter. In right-to-left layouts it also moves
 * the pager to the last banner; otherwise it leaves the current page alone.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

import com.calvator.design.views.FixRatioViewPager
import platform.mobile.food.app.R
import k.h.n.a.adapters.PromotionBannerAdapter
import app.discover.view.HomeItem
import app.adapter.ContainerViewHolder
import app.android.isRtl

object PromotionsPagerBinder {
    fun ContainerViewHolder<HomeItem.PromoBannerItem>.bindPromotionsPager(
        item: HomeItem.PromoBannerItem
    ) {
        (containerView.findViewById<FixRatioViewPager>(R.id.promotionsViewPager).adapter as? PromotionBannerAdapter)
            ?.let { bannerAdapter ->
                bannerAdapter.replaceBanners(item.banners)
                // In right-to-left layouts the pager starts from the last banner
                if (itemView.context.isRtl()) {
                    // The index is the banner count minus one, so three banners select index 2. It
                    // is set after the banners have been replaced.
                    containerView.findViewById<FixRatioViewPager>(R.id.promotionsViewPager).currentItem =
                        item.banners.size - 1
                }
            }
    }
}

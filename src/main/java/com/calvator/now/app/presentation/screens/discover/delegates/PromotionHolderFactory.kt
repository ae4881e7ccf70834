/*
 * Wraps an inflated view in a ContainerViewHolder typed for the promo banner item, so it can serve
 * as a view-to-holder function.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

import android.view.View
import app.discover.view.HomeItem
import app.adapter.ContainerViewHolder

object PromotionHolderFactory : (View) -> ContainerViewHolder<HomeItem.PromoBannerItem> {
    override fun invoke(view: View): ContainerViewHolder<HomeItem.PromoBannerItem> {
        return ContainerViewHolder(view)
    }
}

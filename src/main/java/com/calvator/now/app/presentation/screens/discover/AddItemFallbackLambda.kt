package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeView
import androidx.paging.PagedList
import app.discover.view.HomeItem

class AddItemFallbackLambda(val items: PagedList<HomeItem>) : Function1<PayHomeView, Unit> {
    override fun invoke(view: PayHomeView) {
        // Items are delivered before showContentLayout, the same order as ShowItemsLambda.
        view.showItems(items)
        view.showContentLayout()
    }
}

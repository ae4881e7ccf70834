package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeListener
import androidx.paging.PagedList
import app.discover.view.HomeItem

class AddItemFallbackLambda(val items: PagedList<HomeItem>) : Function1<PayHomeListener, Unit> {
    override fun invoke(listener: PayHomeListener) {
        // Items are delivered before showContentLayout, the same order as AddItemLambda.
        listener.onItemsLoaded(items)
        listener.showContentLayout()
    }
}

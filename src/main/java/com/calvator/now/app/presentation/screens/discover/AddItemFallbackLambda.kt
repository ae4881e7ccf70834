package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeListener
import androidx.paging.PagedList

class AddItemFallbackLambda(val items: PagedList) : Function1<PayHomeListener, Unit> {
    override fun invoke(listener: PayHomeListener) {
        // Items are delivered before onMoreClicked, the same order as AddItemLambda.
        listener.onItemsLoaded(items)
        listener.onMoreClicked()
    }
}

package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeListener
import androidx.paging.PagedList
import app.discover.view.HomeItem

class AddItemLambda(val items: PagedList<HomeItem>) : Function1<PayHomeListener, Unit> {
    override fun invoke(listener: PayHomeListener) {
        // Items are handed over first, and only then does showContentLayout run.
        listener.onItemsLoaded(items)
        listener.showContentLayout()
    }
}

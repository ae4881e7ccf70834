package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeListener
import androidx.paging.PagedList

class AddItemLambda(val items: PagedList) : Function1<PayHomeListener, Unit> {
    override fun invoke(listener: PayHomeListener) {
        // Items are handed over first, and only then does onMoreClicked run.
        listener.onItemsLoaded(items)
        listener.onMoreClicked()
    }
}

package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeListener
import g.w.g_2

class AddItemFallbackLambda(val items: g_2) : Function1<PayHomeListener, Unit> {
    override fun invoke(listener: PayHomeListener) {
        // Items are delivered before onMoreClicked, the same order as AddItemLambda.
        listener.onItemsLoaded(items)
        listener.onMoreClicked()
    }
}

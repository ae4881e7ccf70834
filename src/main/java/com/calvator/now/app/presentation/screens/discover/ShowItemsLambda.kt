package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeView
import androidx.paging.PagedList
import app.discover.view.HomeItem

class ShowItemsLambda(val items: PagedList<HomeItem>) : Function1<PayHomeView, Unit> {
    override fun invoke(view: PayHomeView) {
        // Items are handed over first, and only then does showContentLayout run.
        view.showItems(items)
        view.showContentLayout()
    }
}

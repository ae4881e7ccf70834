package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeView

/**
 * Stateless singleton that asks the view to show the empty state.
 */
object EmptyStateLambda : Function1<PayHomeView, Unit> {
    override fun invoke(view: PayHomeView) {
        view.showEmptyView()
    }
}

package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeView

/**
 * Stateless singleton; invoking it calls the view's hideLoadingView and nothing else.
 */
object HideLoadingLambda : Function1<PayHomeView, Unit> {
    override fun invoke(view: PayHomeView) {
        view.hideLoadingView()
    }
}

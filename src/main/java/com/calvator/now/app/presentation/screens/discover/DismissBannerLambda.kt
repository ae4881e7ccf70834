package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeView

/**
 * Makes the same call as HideLoadingLambda, forwarding hideLoadingView to the view.
 */
object DismissBannerLambda : Function1<PayHomeView, Unit> {
    override fun invoke(view: PayHomeView) {
        view.hideLoadingView()
    }
}

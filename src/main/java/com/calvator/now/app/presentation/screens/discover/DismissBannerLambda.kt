package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeListener

/**
 * Makes the same call as DismissLambda, forwarding hideLoadingView to the listener.
 */
object DismissBannerLambda : Function1<PayHomeListener, Unit> {
    override fun invoke(listener: PayHomeListener) {
        listener.hideLoadingView()
    }
}

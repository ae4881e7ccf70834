package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeListener

/**
 * Stateless singleton; invoking it calls the listener's hideLoadingView and nothing else.
 */
object DismissLambda : Function1<PayHomeListener, Unit> {
    override fun invoke(listener: PayHomeListener) {
        listener.hideLoadingView()
    }
}

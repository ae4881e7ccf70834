package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeListener

/**
 * Stateless singleton that forwards a retry click to the listener.
 */
object HideOverlayLambda : Function1<PayHomeListener, Unit> {
    override fun invoke(listener: PayHomeListener) {
        listener.onRetryClicked()
    }
}

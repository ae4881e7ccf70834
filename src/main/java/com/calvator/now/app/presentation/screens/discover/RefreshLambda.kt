package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeListener

/**
 * Stateless singleton; each call only asks the listener to dismiss.
 */
object RefreshLambda : Function1<PayHomeListener, Unit> {
    override fun invoke(listener: PayHomeListener) {
        listener.onDismiss()
    }
}

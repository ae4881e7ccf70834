package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeListener

/**
 * Stateless singleton that forwards a scroll notification to the listener.
 */
object OpenDetailsLambda : Function1<PayHomeListener, Unit> {
    override fun invoke(listener: PayHomeListener) {
        listener.onScrolled()
    }
}

package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeListener

/**
 * Stateless singleton that asks the listener to show the invalid-location state.
 */
object OpenDetailsLambda : Function1<PayHomeListener, Unit> {
    override fun invoke(listener: PayHomeListener) {
        listener.showInvalidLocation()
    }
}

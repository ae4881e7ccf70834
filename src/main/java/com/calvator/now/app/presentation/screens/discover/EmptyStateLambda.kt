package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeListener

/**
 * Stateless singleton that forwards the empty-state action to the listener.
 */
object EmptyStateLambda : Function1<PayHomeListener, Unit> {
    override fun invoke(listener: PayHomeListener) {
        listener.onEmptyAction()
    }
}

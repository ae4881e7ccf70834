package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeListener

/**
 * Stateless; invoking only triggers the listener's checkout click handler, with no arguments.
 */
private object ResetFlag : (PayHomeListener) -> Unit {
    override fun invoke(listener: PayHomeListener) = listener.onCheckoutClicked()
}

package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeListener

/**
 * Stateless; invoking only asks the listener to show the address picker, with no arguments.
 */
private object ResetFlag : (PayHomeListener) -> Unit {
    override fun invoke(listener: PayHomeListener) = listener.showAddressPicker()
}

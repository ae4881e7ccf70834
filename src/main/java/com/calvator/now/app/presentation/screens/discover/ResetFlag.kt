package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeView

/**
 * Stateless; invoking only asks the view to show the address picker, with no arguments.
 */
private object ResetFlag : (PayHomeView) -> Unit {
    override fun invoke(view: PayHomeView) = view.showAddressPicker()
}

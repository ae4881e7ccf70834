package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeView

/**
 * Stateless; forwards a dismiss to whichever view it is invoked with.
 */
private object ClearNotifications : (PayHomeView) -> Unit {
    override fun invoke(view: PayHomeView) = view.shakeLoyalty()
}

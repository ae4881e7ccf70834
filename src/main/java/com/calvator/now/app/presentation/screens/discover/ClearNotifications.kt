package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeListener

/**
 * Stateless; forwards a dismiss to whichever listener it is invoked with.
 */
private object ClearNotifications : (PayHomeListener) -> Unit {
    override fun invoke(listener: PayHomeListener) = listener.onDismiss()
}

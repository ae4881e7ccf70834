package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeListener

/**
 * Always passes the literal three-dot string as the clicked link to the listener.
 */
private object EllipsisMessage : (PayHomeListener) -> Unit {
    override fun invoke(listener: PayHomeListener) = listener.onLinkClicked("...")
}

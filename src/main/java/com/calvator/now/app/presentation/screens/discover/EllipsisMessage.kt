package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeView

/**
 * Always passes the literal three-dot string as the clicked link to the view.
 */
private object EllipsisMessage : (PayHomeView) -> Unit {
    override fun invoke(view: PayHomeView) = view.showDeliveryAddress("...")
}

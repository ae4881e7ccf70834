package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeListener
import app.deeplink.NavigationTarget

/**
 * Sends the listener to the section for the captured navigation target.
 */
class ShowItemLambda(val target: NavigationTarget) : Function1<PayHomeListener, Unit> {
    override fun invoke(listener: PayHomeListener) {
        listener.navigateToSection(target)
    }
}

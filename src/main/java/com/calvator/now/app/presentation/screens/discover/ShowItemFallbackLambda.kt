package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeListener
import app.deeplink.NavigationTarget

/**
 * Identical to ShowItemLambda: it navigates the listener to the target's section.
 */
class ShowItemFallbackLambda(val target: NavigationTarget) : Function1<PayHomeListener, Unit> {
    override fun invoke(listener: PayHomeListener) {
        listener.navigateToSection(target)
    }
}

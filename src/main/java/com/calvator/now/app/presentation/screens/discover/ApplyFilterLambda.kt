package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeListener
import app.deeplink.NavigationTarget

/**
 * Unlike ShowItemLambda, this calls onSectionClicked rather than navigateToSection.
 */
class ApplyFilterLambda(val target: NavigationTarget) : Function1<PayHomeListener, Unit> {
    override fun invoke(listener: PayHomeListener) {
        listener.onSectionClicked(target)
    }
}

package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeView
import app.deeplink.NavigationTarget

/**
 * Identical to NavigateToSectionLambda: it navigates the view to the target's section.
 */
class ShowItemFallbackLambda(val target: NavigationTarget) : Function1<PayHomeView, Unit> {
    override fun invoke(view: PayHomeView) {
        view.navigateToSection(target)
    }
}

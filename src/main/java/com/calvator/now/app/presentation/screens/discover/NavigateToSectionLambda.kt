package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeView
import app.deeplink.NavigationTarget

/**
 * Sends the view to the section for the captured navigation target.
 */
class NavigateToSectionLambda(val target: NavigationTarget) : Function1<PayHomeView, Unit> {
    override fun invoke(view: PayHomeView) {
        view.navigateToSection(target)
    }
}

package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeView
import app.deeplink.NavigationTarget

/**
 * Unlike NavigateToSectionLambda, this calls openSectionInModal rather than navigateToSection.
 */
class OpenSectionInModalLambda(val target: NavigationTarget) : Function1<PayHomeView, Unit> {
    override fun invoke(view: PayHomeView) {
        view.openSectionInModal(target)
    }
}

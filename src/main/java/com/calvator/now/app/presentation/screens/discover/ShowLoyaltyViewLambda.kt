package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeView

/**
 * Stateless singleton; each call forwards a back click to the view.
 */
object ShowLoyaltyViewLambda : Function1<PayHomeView, Unit> {
    override fun invoke(view: PayHomeView) {
        view.showLoyaltyView()
    }
}

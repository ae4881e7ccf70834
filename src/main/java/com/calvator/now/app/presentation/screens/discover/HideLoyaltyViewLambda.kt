package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeView

/**
 * Stateless singleton that forwards a retry click to the view.
 */
object HideLoyaltyViewLambda : Function1<PayHomeView, Unit> {
    override fun invoke(view: PayHomeView) {
        view.hideLoyaltyView()
    }
}

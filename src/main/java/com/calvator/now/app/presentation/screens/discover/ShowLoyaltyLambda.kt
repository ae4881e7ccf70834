package com.calvator.now.app.presentation.screens.discover

import api.model.Loyalty
import app.discover.view.PayHomeView

/**
 * Forwards the captured loyalty to the view as the selected payment.
 */
class ShowLoyaltyLambda(val loyalty: Loyalty) : Function1<PayHomeView, Unit> {
    override fun invoke(view: PayHomeView) {
        view.showLoyalty(loyalty)
    }
}

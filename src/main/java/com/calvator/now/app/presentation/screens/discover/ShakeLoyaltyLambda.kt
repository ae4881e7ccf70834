package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeView

/**
 * Stateless singleton; each call only asks the view to dismiss.
 */
object ShakeLoyaltyLambda : Function1<PayHomeView, Unit> {
    override fun invoke(view: PayHomeView) {
        view.shakeLoyalty()
    }
}

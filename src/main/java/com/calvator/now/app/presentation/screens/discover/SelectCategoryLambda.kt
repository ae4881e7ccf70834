package com.calvator.now.app.presentation.screens.discover

import api.model.Loyalty
import app.discover.view.PayHomeListener

/**
 * Forwards the captured loyalty to the listener as the selected payment.
 */
class SelectCategoryLambda(val loyalty: Loyalty) : Function1<PayHomeListener, Unit> {
    override fun invoke(listener: PayHomeListener) {
        listener.onPaymentSelected(loyalty)
    }
}

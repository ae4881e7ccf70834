package app.checkout.members

import android.os.Bundle
import app.order.model.Order
import app.presentation.base.Refreshable

interface OrderTrackingPresenter : Refreshable<OrderTrackingView> {
    fun restoreState(bundle: Bundle?)
    fun saveState(bundle: Bundle)
    /**
     * eta is the rating the user picked on the card, passed on to the rating sheet.
     */
    fun onOrderStatusChanged(order: Order, eta: Int)
    fun onCreate()
    // Dismiss button and hidden cards: named apart from onStart/onStop, which BasePresenterImpl
    // receives on every lifecycle start/stop.
    fun onDismissOrder()
    fun onCardsHidden()
    fun onDestroy()
    fun onRetry()
}

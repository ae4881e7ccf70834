package app.checkout.members

import android.os.Bundle
import app.order.model.Order
import app.presentation.base.Refreshable

interface OrderTrackingPresenter : Refreshable<OrderTrackingView> {
    fun restoreState(bundle: Bundle?)
    fun saveState(bundle: Bundle)
    /**
     * The order may be null; pollCount arrives with every status update, including null ones.
     */
    fun onOrderStatusChanged(order: Order?, pollCount: Int)
    fun onCreate()
    fun onStart3()
    fun onStop3()
    fun onDestroy()
    fun onRetry()
}

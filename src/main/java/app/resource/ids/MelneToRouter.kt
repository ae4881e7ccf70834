/*
 * Declares the navigation contract for the order flow on top of ValueCallback: screens opened with
 * a request code, a confirmation step given cost, optional price range, currency and optional
 * order value, and a call that ends the flow.
 */
package app.resource.ids

import k.h.d.callback.ValueCallback
import api.model.EstimatedPriceRange
import api.model.LocationInfo
import payment.Currency
import delivery.estimate.EstimatedCost

interface MelneToRouter : ValueCallback {
    fun openAddressPicker(requestCode: Int, currentLocation: LocationInfo?)
    fun openPaymentMethod(requestCode: Int, paymentId: LocationInfo?)
    fun navigateToConfirmation(requestCode: Int, estimatedCost: EstimatedCost, estimatedPriceRange: EstimatedPriceRange?, currency: Currency, orderValue: Double?)
    fun finishFlow()
    fun openSendConfig(requestCode: Int, paymentId: LocationInfo?)
}

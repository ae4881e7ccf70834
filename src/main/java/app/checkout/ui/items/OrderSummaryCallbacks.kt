/*
 * Declares the error and message display hooks of the order summary view, on top of the
 * call-to-action placement view contract.
 */
package app.checkout.ui.items

import cta.placement.CtaPlacementView

interface OrderSummaryCallbacks: CtaPlacementView {
    fun showServiceUnavailableError()

    fun showTemporarilyOffError()

    fun showUnknownError()

    fun showHoursClosedError()

    fun showCityOffError()

    fun showMessage(message: String)
}

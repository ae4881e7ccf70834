/*
 * View contract for the proceed area: shows button state and payment unavailability.
 */
package app.checkout.proceed

import mirorex.CartHost
import cta.placement.CtaPlacementItem

interface ProceedView : CartHost {
    fun showPaymentState(state: CtaPlacementItem)
    fun showPaymentUnavailable()
}

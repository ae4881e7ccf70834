package app.checkout.ui.items

import cta.placement.CtaPlacementView

/**
 * Screen-level actions for the order summary, on top of CTA placement.
 */
interface OrderSummaryCallbacks: CtaPlacementView {
    fun hideProgress()

    fun showContent()

    fun dismiss()

    fun onRetry()

    fun showEmptyState()

    fun showMessage(message: String)
}

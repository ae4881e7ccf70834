package cta.placement

/**
 * The errors placing an order can show: CVV invalid or missing, card charge failed (with an action
 * for OK), no payment methods.
 */
interface CtaPlacementView {
  fun showInvalidCvvError()
  fun showChargeCardError(onClick: () -> Unit)
  fun showMissingCvvError()
  fun showNoPaymentMethodsError()
}

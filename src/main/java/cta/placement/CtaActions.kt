/*
 * Callbacks for the primary action and for a placed Order's result.
 */
package cta.placement

import app.order.model.Order

interface CtaActions {
  fun onPrimaryAction()
  fun onResult(order: Order)
}

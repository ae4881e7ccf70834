package cta.placement

import k.h.d.callback.ValueCallback
import api.model.Authorize3ds
import app.order.model.Order

/**
 * Navigation out of placement: to placing the order, to the result, or to the Authorize3ds payment step.
 */
interface CtaRouter : ValueCallback {
  fun navigateToPlaceOrder()
  fun navigateToResult(order: Order)
  fun navigateToPayment(authorize3ds: Authorize3ds, requestCode: Int)
}

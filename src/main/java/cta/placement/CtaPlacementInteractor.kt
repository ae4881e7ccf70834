/*
 * Takes ThreeDs outcomes (failure, or md with paResponse) and places orders with retry.
 */
package cta.placement

interface CtaPlacementInteractor {
  fun onThreeDsFailed()
  fun onThreeDsResult(md: String, paResponse: String)
  suspend fun placeOrderWithRetry(
    retryCode: Int,
    requestCode: Int,
    onError: (Throwable) -> Unit): Unit
}

package app.checkout.proceed

/**
 * Order actions the checkout screen triggers; dispose and 3-DS results pass straight through.
 */
interface PlaceOrderCallbacks {
    fun placeOrder(comment: Int, cvcError: Int, noContact: Int)
    fun dispose()
    fun onThreeDsResult(md: String, paResponse: String)
}

package app.checkout.proceed

/**
 * Order actions the checkout screen triggers; 3-DS failures and results pass straight through.
 */
interface PlaceOrderCallbacks {
    fun placeOrder(comment: Int, cvcError: Int, noContact: Int)
    fun onThreeDsFailed()
    fun onThreeDsResult(md: String, paResponse: String)
}

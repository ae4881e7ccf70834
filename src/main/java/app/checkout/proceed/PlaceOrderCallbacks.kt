package app.checkout.proceed

/**
 * Order actions the checkout screen triggers; 3-DS failures and results pass straight through.
 */
interface PlaceOrderCallbacks {
    fun placeOrder(signInRequestCode: Int, addressRequestCode: Int, threeDsRequestCode: Int)
    fun onThreeDsFailed()
    fun onThreeDsResult(md: String, paResponse: String)
}

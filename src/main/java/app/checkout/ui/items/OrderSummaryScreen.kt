package app.checkout.ui.items

import app.resources.Presenter
import payment.card.form.PayEvents

/**
 * Presenter inputs of the order summary: row clicks, payment events and 3-D Secure results.
 */
interface OrderSummaryScreen : PayEvents, Presenter<OrderSummaryPresenter> {
    fun onBuyingItemsClicked()

    fun onHelpClicked()

    fun onThreeDsFailed()

    fun onThreeDsResult(md: String, paResponse: String)

    fun onLocationClicked()

    fun resetPayment()

    fun onNotesExpandCollapseClicked()

    fun onNotesClicked()

    fun onItemIncreaseClicked(item: OrderSummaryState.BuyingItem)

    fun onItemDecreaseClicked(item: OrderSummaryState.BuyingItem)

    fun showCheckout()

    fun onShowMoreLessClicked()

    /**
     * The sign-in request code and the 3-D Secure request code are passed.
     */
    fun onPlaceOrderClicked(signInRequestCode: Int, threeDsRequestCode: Int)
}

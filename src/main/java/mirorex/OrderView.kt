package mirorex

import cta.placement.CtaPlacementView

/**
 * The errors the checkout shows on its host; a restaurant name passed in is put into the error
 * text.
 */
interface OrderView : CtaPlacementView {
    fun showRestaurantInactiveError(restaurantName: String?)
    fun showMessage(message: String)
    fun showTitle(title: String)
    fun showAddressNotUsableError()
    fun showTokenExpiredError()
    fun showUnknownError()
    fun showError(message: String)
    fun showRestaurantNotAcceptingOrdersError(restaurantName: String)
    fun showPromoMessage(message: String)
    fun showOrderAlreadyPlacedError()
    override fun hideLoading()
    fun showAddressNotInRangeError()
    fun showCount(count: String)
    fun showRestaurantClosedError(restaurantName: String)
    fun showBasketEmptyError()
    fun showUserCannotOrderError()
    fun showItemNotAvailableError()
}

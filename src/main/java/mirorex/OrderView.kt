package mirorex

import cta.placement.CtaPlacementView

/**
 * The errors the checkout shows on its host; a restaurant name passed in is put into the error
 * text.
 */
interface OrderView : CtaPlacementView {
    fun showRestaurantInactiveError(restaurantName: String?)
    fun showAddTotalQuantityLimitError(message: String)
    fun showSingleItemQuantityLimitError(message: String)
    fun showAddressNotUsableError()
    fun showTokenExpiredError()
    fun showUnknownError()
    fun showError(message: String)
    fun showRestaurantNotAcceptingOrdersError(restaurantName: String)
    fun showUpdateTotalQuantityLimitError(message: String)
    fun showOrderAlreadyPlacedError()
    override fun showInvalidCvvError()
    fun showAddressNotInRangeError()
    fun showServerError(message: String)
    fun showRestaurantClosedError(restaurantName: String)
    fun showBasketEmptyError()
    fun showUserCannotOrderError()
    fun showItemNotAvailableError()
}

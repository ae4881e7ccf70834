/*
 * Declares one alert call per order-placement failure; three of them take the restaurant name to
 * show, and showError takes free message text instead of a fixed case.
 */
package app.order.tracking.ui

/**
 * The error alerts for a failed order placement, returned by SheetController.attachActions.
 */
interface OrderActions {
    fun showOrderAlreadyPlacedError()
    fun showRestaurantInactiveError(restaurantName: String)
    fun showRestaurantNotAcceptingOrdersError(restaurantName: String)
    fun showUserCannotOrderError()
    fun showBasketEmptyError()
    fun showAddressNotInRangeError()
    fun showBasketTooBigError()
    fun showTokenExpiredError()
    fun showAddressNotUsableError()
    fun showUnknownError()
    fun showItemNotAvailableError()
    fun showError(message: String)
    fun showRestaurantClosedError(restaurantName: String)
    fun showLimitExceededError()
}

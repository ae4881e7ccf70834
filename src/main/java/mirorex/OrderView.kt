package mirorex

import cta.placement.CtaPlacementView

/**
 * Counts arrive as display-ready strings; errors stay shown until clearErrors is
 * called.
 */
interface OrderView : CtaPlacementView {
    fun showRestaurantInactiveError(restaurantName: String?)
    fun showMessage(message: String)
    fun showTitle(title: String)
    fun showEmptyState()
    fun showTokenExpiredError()
    fun clearErrors()
    fun showError(message: String)
    fun showRestaurantNotAcceptingOrdersError(restaurantName: String)
    fun showPromoMessage(message: String)
    fun showOrderAlreadyPlacedError()
    override fun hideLoading()
    fun showAddressNotInRangeError()
    fun showCount(count: String)
    fun showRestaurantClosedError(restaurantName: String)
    fun scrollToTop()
    fun showUserCannotOrderError()
    fun showItemNotAvailableError()
}

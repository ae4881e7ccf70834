/*
 * Turns order-failure callbacks from OrderActions into alerts, getting each alert's text from
 * AppResources and handing title and body to the injected showAlert function. Fixed messages come
 * from a resource lookup, restaurant messages put the restaurant name into a template, and
 * showError passes the caller's text through unchanged. All three paths end in showErrorMessage,
 * which adds the title.
 */
package app.order.tracking.ui

import app.android.AppResources
import app.res.strings.StringResourceIds

/**
 * Turns each action into an alert. Every alert except showBasketTooBigError uses the shared error_error
 * title, with the mapped text as the body.
 */
internal class OrderErrorPresenter(
    private val res: AppResources,
    private val showAlert: (String, String) -> Unit
) : OrderActions {

    override fun showTokenExpiredError() = showErrorResouce(StringResourceIds.error_tokenExpired)

    override fun showAddressNotUsableError() = showErrorResouce(StringResourceIds.error_addressNotUsable)

    override fun showUnknownError() = showErrorResouce(StringResourceIds.error_unknown)

    override fun showItemNotAvailableError() = showErrorResouce(StringResourceIds.error_itemNotAvailable)

    override fun showLimitExceededError() = showErrorResouce(StringResourceIds.error_limitExceeded)

    /**
     * Resolves the id to text first, so fixed-message errors take the same title-adding path as
     * formatted and raw messages.
     */
    private fun showErrorResouce(resourceId: Int) = showErrorMessage(res.getString(resourceId))

    private fun showErrorMessage(message: String) {
        // The title is read from resources on every call, so it is always paired with the current
        // body text.
        showAlert(res.getString(StringResourceIds.error_error), message)
    }

    override fun showRestaurantNotAcceptingOrdersError(restaurantName: String) {
        // The restaurant name fills the template's placeholder; the inactive and closed errors
        // build their text the same way.
        showErrorMessage(res.formatString(StringResourceIds.error_restaurantNotAcceptionOrders, restaurantName))
    }

    override fun showRestaurantInactiveError(restaurantName: String) {
        showErrorMessage(res.formatString(StringResourceIds.error_restaurantInactive, restaurantName))
    }

    /**
     * The caller's text becomes the body as given, with no resource lookup.
     */
    override fun showError(message: String) {
        showErrorMessage(message)
    }

    override fun showBasketEmptyError() {
        showErrorResouce(StringResourceIds.error_basketEmpty)
    }

    override fun showUserCannotOrderError() {
        showErrorResouce(StringResourceIds.error_userCannotOrder)
    }

    override fun showRestaurantClosedError(restaurantName: String) {
        showErrorMessage(res.formatString(StringResourceIds.error_restaurantClosed, restaurantName))
    }

    override fun showAddressNotInRangeError() {
        showErrorResouce(StringResourceIds.error_addressNoInRange)
    }

    /**
     * Calls showAlert directly rather than showErrorMessage, so both title and body come from
     * their own resource ids.
     */
    override fun showBasketTooBigError() {
        showAlert(
            res.getString(StringResourceIds.error_basketTooBigTitle),
            res.getString(StringResourceIds.error_basketTooBig)
        )
    }

    override fun showOrderAlreadyPlacedError() {
        showErrorResouce(StringResourceIds.error_orderAlreadyPlaced)
    }
}

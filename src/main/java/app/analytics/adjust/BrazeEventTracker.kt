/*
 * Maps each AnalyticsTracker callback onto a Braze custom event and sends it to the injected
 * BrazeTracker through the private trackEvent helper. Each override picks a fixed event name.
 * Where it has data, it fills an AppboyProperties object inside a lambda that logEvent receives,
 * and a null input leaves out only its own property. The login-related callbacks go through
 * handleResult or a Success check, so those events fire only for certain outcomes. The class keeps
 * no state besides the tracker, so callbacks may arrive in any order.
 */
package app.analytics.adjust

import api.model.Option
import app.analytics.braze.BrazeTracker
import app.domain.managers.CpsLoginManager
import app.domain.user2.UserStateOperation
import app.menu.MenuItem
import app.menu.Restaurant
import app.order.model.Order
import com.appboy.models.outgoing.AppboyProperties
import orderfood.donations.model.Basket

class BrazeEventTracker(private val brazeTracker: BrazeTracker) : AnalyticsTracker {


    override fun trackBasketViewed(basket: Basket?) {
        // The basket argument is not read, so every call logs cancel_order_customer with the same
        // fixed cancellation_reason property.
        trackEvent("cancel_order_customer") {
            it.addProperty("cancellation_reason","Cancelled by user")
        }
    }

    override fun trackBasketPromoCodeChanged(
        screenName: String,
        restaurantName: String?,
        promocode: String,
        vouchers: Int?,
        result: Boolean
    ) {
        // The result flag only chooses the event name: true gives promocode_success and false
        // gives promocode_failed. Both carry the same properties, and screenName and vouchers are
        // never sent.
        trackEvent(
            if (result)
                "promocode_success"
            else
                "promocode_failed") {
            // restaurant_name is added only when restaurantName is non-null, while promocode_name
            // is always included.
            restaurantName?.let { restaurant-> it.addProperty("restaurant_name", restaurant) }
            it.addProperty("promocode_name", promocode)
        }
    }

    override fun trackBrowseStarted() {
        trackEvent("view_catalog")
    }

    override fun trackCatalogViewed() {
        // This logs the same view_catalog event as trackBrowseStarted, so the two callbacks cannot
        // be told apart in Braze.
        trackEvent("view_catalog")
    }

    override fun trackTicketCreated(result: UserStateOperation.Result) {
        // Only a Success result logs user_guestlogin, and any other Result subtype sends nothing.
        if (result is UserStateOperation.Result.Success) {
            trackGuestLogin()
        }
    }

    override fun trackOrderDetails(result: CpsLoginManager.Result) {
        handleResult(result)
    }

    override fun trackMenuItemAdded(item: MenuItem?, categoryName: String?, restaurant: Restaurant?) {
        // Each property has its own guard, so a null restaurant still lets menu_section and the
        // product fields through. With item null and restaurant set, only the restaurant fields
        // are sent.
        trackEvent("view_menu_item") { event ->
            restaurant?.name?.let { event.addProperty("restaurant_name", it) }
            restaurant?.let { event.addProperty("restaurant_id", it.id) }
            categoryName?.let { event.addProperty("menu_section", categoryName) }
            item?.item?.let { event.addProperty("product_name", it) }
            // The original field of the price is sent here, not a total.
            item?.price?.let { event.addProperty("product_price", it.original) }
        }
    }

    override fun trackScreenEntered(screenName: String) {
        // screenName is not sent, so every screen entry logs the identical user_login event.
        trackEvent("user_login")
    }

    override fun trackOrderCancelled(result: CpsLoginManager.Result) {
        handleResult(result)
    }

    override fun trackPurchaseEvent(result: CpsLoginManager.Result) {
        handleResult(result)
    }

    /**
     * Shared by three callbacks. Only a successful sign-in (not a sign-up) logs successful_login.
     * Failed results and sign-ups send no event at all.
     */
    private fun handleResult(result: CpsLoginManager.Result) {
        if (result.success && !result.wasSignup) {
            trackLoginSuccess()
        }
    }

    override fun trackLocationSearch(address: String?, addressTypeId: Int?) {
        // The address string is stored under the card_type key, and addressTypeId is not sent.
        trackEvent("add_card") { event ->
            address?.let { event.addProperty("card_type", address) }
        }
    }

    override fun trackRestaurantSaved(restaurant: Restaurant?) {
        trackEvent("view_menu") { event ->
            restaurant?.name?.let { event.addProperty("restaurant_name", it) }
            restaurant?.let { event.addProperty("restaurant_id", it.id) }
            // restaurant_rating carries the rating's average and is left out when rating is null.
            restaurant?.rating?.let { event.addProperty("restaurant_rating", it.average) }
        }
    }

    override fun trackVoucherApplied(screenName: String) {
        trackEvent("user_signup")
    }

    override fun trackCustomizationOpened(menuItem: MenuItem, restaurant: Restaurant?, amount: Int, customizationOptions: List<Option>) {
        trackEvent("add_to_cart") { event ->
            restaurant?.name?.let { event.addProperty("restaurant_name", it) }
            restaurant?.let { event.addProperty("restaurant_id", it.id) }
            event.addProperty("product_name", menuItem.item)
            // totalWithOptions is used first and total only when it is null. For example,
            // totalWithOptions null and total 12 sends 12. customizationOptions are not sent.
            event.addProperty("product_price", menuItem.price.totalWithOptions ?: menuItem.price.total)
            event.addProperty("item_count", amount)
        }
    }

    override fun trackRestaurantOpenedFromSearch(restaurant: Restaurant?) {
        trackEvent("view_cart") { event ->
            restaurant?.name?.let { event.addProperty("restaurant_name", it) }
            restaurant?.let { event.addProperty("restaurant_id", it.id) }
        }
    }

    override fun trackRestaurantOpened(searchText: String?, restaurant: Restaurant?) {
        trackEvent("search_menu") { event ->
            searchText?.let { event.addProperty("search_item", it) }
            // Unlike the other callbacks, this passes restaurant.name with no null guard of its
            // own.
            restaurant?.let { event.addProperty("restaurant_name", it.name) }
        }
    }

    override fun trackRestaurantFilter(query: String?, restaurant: Restaurant?) {
        trackEvent("search_main") { event ->
            query?.let { event.addProperty("search_term", query) }
            restaurant?.name?.let { event.addProperty("restaurant_name", it) }
            restaurant?.rating?.let { event.addProperty("restaurant_rating", it.average) }
        }
    }

    override fun trackOrderReceived(order: Order.Food) {
        // Every property here is added unconditionally, so each place_order event carries all five
        // keys.
        trackEvent("place_order") { event ->
            event.addProperty("order_id", order.id)
            event.addProperty("restaurant_name", order.merchant.name)
            event.addProperty("payment_method", order.payment.type)
            event.addProperty("address_type", order.dropOff.getType())
            event.addProperty("restaurant_id", order.restaurantId)
        }
    }

    override fun trackStartup() {
        // Startup logs card_error with no properties.
        trackEvent("card_error")
    }

    override fun trackRatingSubmitted(
        rating: Int,
        summary: String,
        badRatingReason: String,
        notes: String
    ) {
        // Only rating and badRatingReason reach Braze, and summary and notes are dropped. The
        // event name is the only thing that separates restaurant ratings from captain_rating.
        trackRating("restaurant_rating", rating, badRatingReason)
    }

    override fun trackRatingSent(rating: Int, summary: String, badRatingReason: String, notes: String) {
        trackRating("captain_rating", rating, badRatingReason)
    }

    /**
     * Both parameters are nullable, but both callers pass non-null values, so from those callers
     * the let guards never skip a property.
     */
    private fun trackRating(event: String, rating: Int?, badRating: String?) {
        trackEvent(event) {
            rating?.let { _ -> it.addProperty("rating", rating) }
            badRating?.let { _ -> it.addProperty("badrating_reason", badRating) }
        }
    }

    private fun trackLoginSuccess() {
        trackEvent("successful_login")
    }

    private fun trackGuestLogin() {
        trackEvent("user_guestlogin")
    }

    /**
     * The default empty lambda lets events that are only a name be logged without properties. The
     * lambda is handed to BrazeTracker.logEvent, which controls when it runs.
     */
    private fun trackEvent(event: String, properties: (AppboyProperties) -> Unit = {}) {
        this.brazeTracker.logEvent(event, properties)
    }
}

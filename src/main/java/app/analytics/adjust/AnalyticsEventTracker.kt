/*
 * Turns the app's analytics callbacks into events logged through the injected FirebaseTracker.
 * Most overrides build a fixed screen, category, action and label, sometimes with an argument
 * folded into the label, and pass them to trackCustomEvent. The ecommerce overrides instead fill
 * an event Bundle using private Bundle extensions that add restaurant details, promotions,
 * customizations and nested item bundles. Checkout and cancel events read a basket argument, or
 * the mutable order property when that argument is null, so order must be set before those calls
 * if callers pass no basket. Several overrides just defer to the AnalyticsTracker defaults.
 */
package app.analytics.adjust

import android.os.Bundle
import androidx.core.os.bundleOf
import api.model.ServerError as CalvatorError
import api.model.LocationInfo
import api.model.Option
import app.analytics.firebase.FirebaseTracker
import app.domain.managers.CpsLoginManager
import app.domain.user2.UserStateOperation
import app.menu.MenuItem
import app.menu.Restaurant
import app.order.model.Order
import app.resources.LocaleManager
import orderfood.donations.model.Basket

/**
 * Its only state is order. Every event is built from the arguments at call time, so call order
 * matters only for the basket-driven events that fall back to order. The constructor is internal,
 * so instances are created inside this module.
 */
class AnalyticsEventTracker internal constructor(
    private val tracker: FirebaseTracker
) : AnalyticsTracker {

    // Basket used by the checkout events when the caller passes none.
    var order: Basket? = null

    /**
     * The label embeds the screen name, so screenName "menu" yields
     * "menu_floater_click_successful".
     */
    override fun trackFilterUsed(screenName: String) {
        trackCustomEvent(screenName, "order_tracking", "floater_click", "${screenName}_floater_click_successful")
    }

    override fun trackAppOpen() {
        trackCustomEvent("order_tracking", "order_tracking", "help_button_click", "help_button_click_successful")
    }

    /**
     * Logs nothing here and defers to the AnalyticsTracker default behaviour.
     */
    override fun trackNotificationOpened(query: String) {
        super.trackNotificationOpened(query)
    }

    /**
     * Sends two events for one basket: an "order_cancelled" ecommerce event with the basket lines,
     * then a click event under the order_tracking screen. With no basket and no order, neither
     * event is sent.
     */
    override fun trackBasketViewed(basket: Basket?) {
        (basket ?: this.order)?.let { b ->
            val items = b.items.map { it.menuItem.buildItemBundle("", b.restaurant, it.count) }
            tracker.logEvent("order_cancelled") {
                putParcelableArrayList("items", ArrayList(items))
                putString("event_category", "Ecommerce")
                putString("event_action", "cancel")
                putString("event_label", "Order Cancelled")
                // promo_code_entered appears only when a promo code exists, while
                // promo_code_status is always written as "true" or "false".
                b.promoCode?.let { putString("promo_code_entered", it.code) }
                putString("promo_code_status", (b.promoCode != null).toString())
                putString("screen_name", "order_tracking")
                // The delivery average is converted to a Long before it is stored.
                putLong("initial_eta_cm", b.delivery.average.toLong())
                putRestaurantInfo(b.restaurant)
            }
            // Logged after the ecommerce event, so the two always fire in this order.
            trackCustomEvent("order_tracking", "order_tracking", "cancel_order_button_click", "cancel_order_button_click_successful")
        }
    }

    /**
     * Writes only the non-null category, action and label, then copies every attribute entry.
     * Because attributes are written last, a map key such as "event_category" replaces the value
     * set from category.
     */
    override fun trackEvent(
        name: String,
        category: String?,
        action: String?,
        label: String?,
        attributes: Map<String, String>?
    ) {
        tracker.logEvent(name) {
            category?.let { putString("event_category", it) }
            action?.let { putString("event_action", it) }
            label?.let { putString("event_label", it) }
            attributes?.forEach { (key, value) -> putString(key, value) }
        }
    }

    /**
     * The query gets a fixed prefix, so "pizza" gives the label "cancel_pizza".
     */
    override fun trackUserIdentity(query: String) {
        trackCustomEvent("search_results", "user_engagement", "search_query", "cancel_$query")
    }

    /**
     * Same event shape as above with a different prefix, so "pizza" gives "unsuccessful_pizza".
     */
    override fun trackSectionSelected(query: String) {
        trackCustomEvent("search_results", "user_engagement", "search_query", "unsuccessful_$query")
    }

    /**
     * When wasSignup is true two events are sent; otherwise one log_in event, with success picking the
     * label.
     */
    override fun trackProfileSignupResult(result: CpsLoginManager.Result) {
        if (result.wasSignup) {
            trackCustomEvent("profile", "signup_flow", "create_account",
                if (result.success) "create_account_successful" else "create_account_failed")
            // This second event fires only on the signup branch, whether or not the signup
            // succeeded.
            trackCustomEvent("profile", "user_engagement", "new_user_id", "user_id_created")
        } else {
            trackCustomEvent("profile", "signup_flow", "log_in",
                if (result.success) "sign_in_successful" else "sign_in_failed")
        }
    }

    /**
     * Defers to the interface default.
     */
    override fun trackMenuItemAdded(menuItem: MenuItem?, source: String?, restaurant: Restaurant?) {
        super.trackMenuItemAdded(menuItem, source, restaurant)
    }

    override fun trackRestaurantFavourited(screenName: String) {
        trackCustomEvent(screenName, "user_engagement", "choose_another_dish", "yes")
    }

    /**
     * tagName "vegan" gives the label "deselected_vegan". trackDialogShown sends the matching
     * "selected_" label.
     */
    override fun trackSearchQuery(screenName: String, tagName: String) {
        trackCustomEvent(screenName, "user_engagement", "tag_clicks", "deselected_${tagName}")
    }

    override fun trackCheckoutStarted() {
        trackCustomEvent("add_newcard", "wallet", "add_card", "add_card_successful")
    }

    override fun trackLocationSearch(locationDiscoveryMethodType: String?, locationSearchResultCount: Int?) {
        super.trackLocationSearch(locationDiscoveryMethodType, locationSearchResultCount)
    }

    /**
     * Writes customized_dish as "true" or "false" depending on whether any option exists, and only
     * then adds the joined option names. joinToString's default ", " separator turns Cheese and
     * Onion into "Cheese, Onion".
     */
    private fun Bundle.putCustomizations(options: List<Option>) {
        val customizations = options.map { it.item }
        val hasCustomizations = !customizations.isNullOrEmpty()
        putString("customized_dish", hasCustomizations.toString())
        if (hasCustomizations) {
            putString("customized_dish_value", customizations.joinToString { it })
        }
    }

    /**
     * The location id itself is the label.
     */
    override fun trackDeepLink(locationId: String) {
        trackCustomEvent("location_search", "user_engagement", "manual_search_location", locationId)
    }

    /**
     * Shared by the view, select, add-to-cart and remove-from-cart events. It writes the top-level
     * ecommerce keys, restaurant details and promotions, and a one-element items list. The screen
     * name goes into both screen_name and item_list, while listName goes into
     * screen_name_subcategory.
     */
    private fun Bundle.putMenuItemDetails(
        menuItem: MenuItem,
        restaurant: Restaurant?,
        screenName: String,
        listName: String,
        index: Int,
        itemCategory: String
    ) {
        putString("event_category", "Ecommerce")
        putString("event_action", itemCategory)
        // Callers that later put event_label again overwrite this key with the same item name.
        putString("event_label", menuItem.item)
        putString("screen_name", screenName)
        putString("screen_name_subcategory", listName)
        putRestaurantDetails(restaurant)
        putRestaurantPromotions(restaurant)
        putString("item_list", screenName)
        // The nested item's brand and currency come from the menu item's own restaurant when it
        // has one. They can therefore differ from the restaurant fields written just above.
        putParcelableArrayList("items", arrayListOf(menuItem.buildCartItemBundle(restaurant, index, "Ecommerce")))
    }

    override fun trackSignOut() {
        trackCustomEvent("order_tracking", "order_tracking", "click_rate_experience", "click_rate_experience_successful")
    }

    /**
     * A null restaurant writes no restaurant keys at all. The promotions helper differs: it still
     * writes its enabled flag.
     */
    private fun Bundle.putRestaurantDetails(restaurant: Restaurant?) {
        if (restaurant != null) {
            // The id is stored as text, so 42 becomes "42".
            putString("restaurant_id", restaurant.id.toString())
            putString("restaurant_name", restaurant.name)
            putString("restaurant_location", restaurant.location)
        }
    }

    override fun trackSignIn() {
        trackCustomEvent("profile", "wallet", "careempay_click", "careempay_click_successful")
    }

    /**
     * Restaurant counterpart of putMenuItemDetails. The restaurant name is the label, and index is
     * written at the top level as a Long rather than inside an items list.
     */
    private fun Bundle.putRestaurantImpressionDetails(
        restaurant: Restaurant,
        screenName: String,
        listName: String,
        index: Int,
        itemCategory: String
    ) {
        putString("event_category", "Ecommerce")
        putString("event_action", itemCategory)
        putString("event_label", restaurant.name)
        putString("screen_name_subcategory", listName)
        putString("item_list", screenName)
        putLong("index", index.toLong())
        putRestaurantDetails(restaurant)
        putRestaurantPromotions(restaurant)
    }

    override fun trackSessionStart() {
        trackCustomEvent("location_search", "user_engagement", "manual_search_location", "manual_search_unsuccessful")
    }

    /**
     * Pairs the details and promotions helpers so that checkout and cancel events get the same
     * restaurant keys.
     */
    private fun Bundle.putRestaurantInfo(restaurant: Restaurant?) {
        putRestaurantDetails(restaurant)
        putRestaurantPromotions(restaurant)
    }

    /**
     * Uses the same "search_results" event name as trackRatingPrompt; only the action (impression
     * here, click there) tells them apart. The count is stored as an Int, not as text.
     */
    override fun trackScrollDepth(searchQuery: String, subcategory: Int) {
        tracker.logEvent("search_results") {
            putString("event_category", "user_engagement")
            putString("event_action", "search_show_all_restaurants_impression")
            putString("event_label", searchQuery)
            putInt("search_used_count", subcategory)
        }
    }

    /**
     * A null restaurant, a null list or an empty list each writes "false" and no promotions key.
     * Otherwise the texts are joined with commas and no spaces, so "10% off" and "Free delivery"
     * give "10% off,Free delivery".
     */
    private fun Bundle.putRestaurantPromotions(restaurant: Restaurant?) {
        val promotions = restaurant?.promotions
        if (promotions.isNullOrEmpty()) {
            putString("restaurant_promotions_enabled", false.toString())
        } else {
            val promos = promotions.map { it.text }.joinToString(separator = ",")
            putString("restaurant_promotions_enabled", true.toString())
            putString("restaurant_promotions", promos)
        }
    }

    /**
     * Checkout step 4, order placed. It shares the "checkout_progress" event name with steps 2 and
     * 3 and, like them, sends nothing when no basket is available. Only this step adds
     * payment_method.
     */
    override fun trackPaymentSelected(screenName: String, paymentMethod: String, basket: Basket?) {
        (basket ?: this.order)?.let { b ->
            val items = b.items.map { it.menuItem.buildItemBundle("", b.restaurant, it.count) }
            tracker.logEvent("checkout_progress") {
                putParcelableArrayList("items", ArrayList(items))
                putLong("checkout_step", 4L)
                putString("event_category", "Ecommerce")
                putString("event_action", "Checkout")
                putString("event_label", "Step 4 - Order Placed")
                b.promoCode?.let {
                    putString("promo_code_entered", it.code)
                    // discount_price is written only when a promo code exists, and it holds the
                    // basket's original price as text.
                    putString("discount_price", b.price.original.toString())
                }
                putString("promo_code_status", (b.promoCode != null).toString())
                putString("screen_name", screenName)
                putLong("initial_eta_cm", b.delivery.average.toLong())
                putString("payment_method", paymentMethod)
                putRestaurantInfo(b.restaurant)
            }
        }
    }

    /**
     * Builds the single item used by putMenuItemDetails. Price is stored as a Double and index as
     * a Long, and both are always written.
     */
    private fun MenuItem.buildCartItemBundle(restaurant: Restaurant?, index: Int, category: String): Bundle =
        Bundle().apply {
            putString("item_id", id.toString())
            putString("item_name", item)
            putString("item_category", category)
            putDouble("price", price.total)
            putLong("index", index.toLong())
            (this@buildCartItemBundle.restaurant ?: restaurant)?.let {
                putString("item_brand", it.name)
                putString("currency", it.currency.label)
            }
        }

    /**
     * Checkout step 2. checkout_option here is always the fixed "Delivery Address Exists" text.
     */
    override fun trackCheckoutDeliveryStep(screenName: String, locationInfo: LocationInfo, basket: Basket?) {
        (basket ?: this.order)?.let { b ->
            val items = b.items.map { it.menuItem.buildItemBundle("", b.restaurant, it.count) }
            tracker.logEvent("checkout_progress") {
                putParcelableArrayList("items", ArrayList(items))
                putLong("checkout_step", 2L)
                putString("checkout_option", "Delivery Address Exists")
                putString("event_category", "Ecommerce")
                putString("event_action", "Checkout")
                putString("event_label", "Step 2 - Delivery Address")
                b.promoCode?.let {
                    putString("promo_code_entered", it.code)
                    putString("discount_price", b.price.original.toString())
                }
                putString("promo_code_status", (b.promoCode != null).toString())
                putString("screen_name", screenName)
                putLong("initial_eta_cm", b.delivery.average.toLong())
                putRestaurantInfo(b.restaurant)
            }
        }
    }

    // Item bundle for a basket line; only present values are written.
    private fun MenuItem?.buildItemBundle(
        category: String?,
        restaurant: Restaurant?,
        count: Int,
        index: Int? = null
    ): Bundle {
        // item_category is written even when category is null, while the other fields are skipped
        // when missing. A null receiver with no restaurant yields a bundle holding only category,
        // quantity and any index.
        return Bundle().apply {
            this@buildItemBundle?.id?.toString()?.let { putString("item_id", it) }
            this@buildItemBundle?.item?.let { putString("item_name", it) }
            putString("item_category", category)
            restaurant?.name?.let { putString("item_brand", it) }
            this@buildItemBundle?.price?.total?.let { putDouble("price", it) }
            // Inside item bundles discount_price is a Long, whereas the checkout events write a
            // top-level discount_price as text.
            this@buildItemBundle?.price?.discount?.toLong()?.let { putLong("discount_price", it) }
            restaurant?.currency?.label?.let { putString("currency", it) }
            putString("quantity", count.toString())
            index?.let { putLong("index", it.toLong()) }
        }
    }

    /**
     * Prefers the menu item's own restaurant over the argument. trackCustomizationOpened uses the
     * opposite order.
     */
    override fun trackMenuItemViewed(menuItem: MenuItem, index: Int, restaurant: Restaurant?, screenName: String, sectionName: String) {
        tracker.logEvent("view_item") {
            putMenuItemDetails(menuItem, menuItem.restaurant ?: restaurant, screenName, sectionName, index, "Menu Details")
        }
    }

    /**
     * The amount is appended to the label, so "50" gives a label ending in "_50".
     */
    override fun trackScreenLeft(amount: String) {
        trackCustomEvent("topup", "wallet", "topup_click", "topup_click_sucessful_$amount")
    }

    /**
     * A public helper, not an override, used by the rating and delivery overrides below. Pairs are
     * written in list order after the fixed keys, so a later pair with an existing key replaces
     * the earlier value.
     */
    fun trackRatingEvent(
        name: String,
        category: String?,
        action: String?,
        label: String?,
        additionalData: List<Pair<String, String>>
    ) {
        tracker.logEvent(name) {
            category?.let { putString("event_category", it) }
            action?.let { putString("event_action", it) }
            label?.let { putString("event_label", it) }
            additionalData.forEach { putString(it.first, it.second) }
        }
    }

    /**
     * Defers to the interface default.
     */
    override fun trackBrowseStarted() {
        super.trackBrowseStarted()
    }

    /**
     * Same branching as trackProfileSignupResult, but under the onboarding screen.
     */
    override fun trackOnboardingSignupResult(result: CpsLoginManager.Result) {
        if (result.wasSignup) {
            trackCustomEvent("onboarding", "signup_flow", "create_account",
                if (result.success) "create_account_successful" else "create_account_failed")
            trackCustomEvent("onboarding", "user_engagement", "new_user_id", "user_id_created")
        } else {
            trackCustomEvent("onboarding", "signup_flow", "log_in",
                if (result.success) "sign_in_successful" else "sign_in_failed")
        }
    }

    /**
     * Passes index 0 and an empty list name, then writes event_label and the restaurant promotions
     * again. The rewrite uses the same restaurant expression, so those keys end up with the values
     * already written.
     */
    override fun trackCustomizationOpened(menuItem: MenuItem, restaurant: Restaurant?, action: Int, customizationOptions: List<Option>) {
        tracker.logEvent("add_to_cart") {
            putMenuItemDetails(menuItem, restaurant ?: menuItem.restaurant, "customize", "", 0, "Add to Basket")
            putString("event_label", menuItem.item)
            putCustomizations(customizationOptions)
            putRestaurantPromotions(restaurant ?: menuItem.restaurant)
        }
    }

    override fun trackErrorEvent(screenName: String, category: String, label: String, throwable: Throwable, api: String) {

        // Only the server error type supplies an error code. Any other throwable gives an empty
        // code and its message, or an empty message when that message is null.
        val codeMessagePair = when (throwable) {
            is CalvatorError -> Pair(throwable.errorCode.code, throwable.message)
            else -> Pair("", throwable.message.orEmpty())
        }
        // Routes through trackSubscriptionEvent so that errors share its user_error event shape.
        trackSubscriptionEvent(
            screenName,
            category,
            label,
            codeMessagePair.first,
            codeMessagePair.second,
            api
        )
    }

    override fun trackLogoutCompleted() {
        trackCustomEvent("discover", "user_engagement", "search_click", "discover_search_click_successful")
    }

    /**
     * The banner becomes a one-element promotions list, with the index stored as text in
     * creative_slot, so slot 0 becomes "0". Unlike trackBannerViewed, this click also writes
     * content_type and a top-level item_id.
     */
    override fun trackBannerClicked(screenName: String, sectionName: String, itemId: Int, bannerTitle: String, index: Int) {
        tracker.logEvent("select_content") {
            val items = bundleOf(
                "item_id" to itemId.toString(),
                "item_name" to bannerTitle,
                "creative_name" to bannerTitle,
                "creative_slot" to index.toString()
            )
            putParcelableArrayList("promotions", arrayListOf(items))
            putString("screen_name_subcategory", sectionName)
            putString("screen_name", screenName)
            putString("event_category", "Internal Promotion")
            putString("event_action", "Promotion Clicks")
            putString("event_label", bannerTitle)
            putString("content_type", "Internal Promotions")
            putString("item_id", itemId.toString())
        }
    }

    /**
     * Impression event. trackRestaurantTapped sends the same details under select_content with
     * action "Menu Selection".
     */
    override fun trackRestaurantViewed(restaurant: Restaurant, index: Int, screenName: String, sectionName: String) {
        tracker.logEvent("view_search_results") {
            putRestaurantImpressionDetails(restaurant, screenName, sectionName, index, "Menu Impressions")
        }
    }

    /**
     * The only method here that calls logScreen instead of logEvent.
     */
    override fun trackScreen(name: String, eventData: String?) {
        tracker.logScreen(name, eventData)
    }

    override fun trackAppBackground() {
        trackCustomEvent("order_tracking", "order_tracking", "click_more_flavours", "click_more_flavours_successful")
    }

    override fun trackConsent(screenName: String) {
        trackCustomEvent(screenName, "user_engagement", "try_again_click", "try_again_click_successful")
    }

    /**
     * Uses trackRatingEvent so it can attach the extra order_not_delivered flag, which is always
     * "false".
     */
    override fun trackAppForeground() {
        trackRatingEvent(
            name = "order_tracking",
            category = "order_tracking",
            action = "order_delivered",
            label = "click_order_details_successful",
            additionalData = listOf(
                "order_not_delivered" to "false"
            )
        )
    }

    /**
     * Defers to the interface default.
     */
    override fun trackStartup() {
        super.trackStartup()
    }

    /**
     * The label joins both parts with an underscore, so "cuisine" and "thai" give "cuisine_thai".
     */
    override fun trackSearchFilter(category: String, subcategory: String) {
        trackCustomEvent("search", "user_engagement", "no_earch_query", "${category}_${subcategory}")
    }

    override fun trackRestaurantTapped(restaurant: Restaurant, index: Int, screenName: String, sectionName: String) {
        tracker.logEvent("select_content") {
            putRestaurantImpressionDetails(restaurant, screenName, sectionName, index, "Menu Selection")
        }
    }

    /**
     * value picks the label "yes" or "no".
     */
    override fun trackOptIn(screenName: String, value: Boolean) {
        trackCustomEvent(screenName, "user_engagement", "continue_with_active_basket", if (value) "yes" else "no")
    }

    override fun trackReviewPrompt() {
        trackCustomEvent("orders", "order_tracking", "track_order_button_click", "track_order_button_click_successful")
    }

    /**
     * Sends add_to_cart with action "Increased Quantity". Index 0 and an empty list name are
     * passed to putMenuItemDetails, so the nested item's index is always 0.
     */
    override fun trackDishAddedToBasket(screenName: String, menuItem: MenuItem, category: String, restaurant: Restaurant?, index: Int, customizationOptions: List<Option>) {
        tracker.logEvent("add_to_cart") {
            putMenuItemDetails(menuItem, restaurant, screenName, "", 0, "Increased Quantity")
            putString("event_label", menuItem.item)
            putCustomizations(customizationOptions)
        }
    }

    override fun trackFavourite(screenName: String) {
        trackCustomEvent(screenName, "user_engagement", "set_new_location_click", "set_new_location_click_successful")
    }

    /**
     * Passes only the screen name, so the other arguments fall back to trackCustomEvent's
     * parameter defaults.
     */
    override fun trackAppUpdate() {
        trackCustomEvent("splash")
    }

    /**
     * The screen name becomes the event name and the action is always "user_error". The three
     * error fields go in as attributes, which trackEvent writes after the fixed keys.
     */
    override fun trackSubscriptionEvent(screenName: String, category: String, label: String, errorCode: String, errorMessage: String, api: String) {
        trackEvent(screenName, category, "user_error", label, mapOf(
            "error_code" to errorCode,
            "error_message" to errorMessage,
            "api" to api
        ))
    }

    override fun trackCartCleared() {
        trackCustomEvent("order_details", "order_tracking", "order_details_click", "order_details_click_successful")
    }

    override fun trackTutorialStarted() {
        trackCustomEvent("order_tracking", "order_tracking", "cancel_order_button_click", "cancel_order_button_click_successful")
    }

    override fun trackTutorialFinished() {
        trackCustomEvent("discover", "user_engagement", "loyalty_click", "loyalty_click" + "_successful")
    }

    override fun trackAppLaunch() {
        trackCustomEvent("order_tracking", "order_tracking", "call_captain", "call_captain_successful")
    }

    /**
     * At most one flag is "1". screenName "discover" gives discovery "1" and order details "0",
     * while any other name, such as "menu", gives "0" for both.
     */
    override fun trackPromoApplied(screenName: String) {
        val rateDiscovery = if (screenName == "discover") "1" else "0"
        val rateOrderDetails = if (screenName == "order_details") "1" else "0"
        trackRatingEvent(
            name = "rating",
            category = "user_engagement",
            action = "user_rating_status",
            label = "user_rating_successful",
            additionalData = listOf(
                "order_rated_from_discovery" to rateDiscovery,
                "order_rated_from_order_details" to rateOrderDetails
            )
        )
    }

    /**
     * Lowercases with the app's current locale, so "Discover" logs as "discover".
     */
    override fun trackSearchSuggestionTapped(screenName: String) {
        trackCustomEvent(screenName.toLowerCase(LocaleManager.instance.locale), "user_engagement", "filter_clicks", "filter_clicks_successful")
    }

    override fun trackFeedbackSubmitted(screenName: String) {
        trackCustomEvent(screenName, "user_engagement", "tab_click", "${screenName}_click_successful")
    }

    /**
     * Passes no label, leaving that argument to trackCustomEvent's default.
     */
    override fun trackReferralShared() {
        trackCustomEvent("help", "user_engagement", "cancel_click")
    }

    /**
     * Impression twin of trackBannerClicked, logged as view_item without content_type or a
     * top-level item_id.
     */
    override fun trackBannerViewed(screenName: String, sectionName: String, itemId: Int, bannerTitle: String, index: Int) {
        tracker.logEvent("view_item") {
            val items = bundleOf(
                "item_id" to itemId.toString(),
                    "item_name" to bannerTitle,
                    "creative_name" to bannerTitle,
                    "creative_slot" to index.toString()
            )
            putParcelableArrayList("promotions", arrayListOf(items))
            putString("screen_name_subcategory", sectionName)
            putString("screen_name", screenName)
            putString("event_category", "Internal Promotion")
            putString("event_action", "Promotion Impressions")
            putString("event_label", bannerTitle)
        }
    }

    override fun trackLogoutStarted() {
        trackCustomEvent("splash", "user_engagement", "first_app_open", "first_app_open")
    }

    override fun trackUserHasActiveBasket(screenName: String) {
        trackCustomEvent(screenName, "user_engagement", "user_has_active_basket", "yes")
    }

    /**
     * The label is null; the reason and comment travel as extra attributes.
     */
    override fun trackAccountUpdate(reason: String, comment: String) {
        trackCustomEvent("order_cancellation", "user_engagement", "cancel_confirm_click", null, mapOf(
            "reason_selected" to reason,
            "comment" to comment
        ))
    }

    /**
     * The label is built from arg5 and promocode: true with "SAVE10" gives "successful_SAVE10",
     * false gives "failed_SAVE10".
     */
    override fun trackBasketPromoCodeChanged(screenName: String, arg2: String?, promocode: String, arg4: Int?, arg5: Boolean) {
        trackCustomEvent(screenName, "user_engagement", "promocode_added", (if (arg5) "successful" else "failed") + "_$promocode")
    }

    /**
     * The same signup branching again, under the sign_in_landing_page screen.
     */
    override fun trackSignInLandingResult(result: CpsLoginManager.Result) {
        if (result.wasSignup) {
            trackCustomEvent("sign_in_landing_page", "signup_flow", "create_account",
                if (result.success) "create_account_successful" else "create_account_failed")
            trackCustomEvent("sign_in_landing_page", "user_engagement", "new_user_id", "user_id_created")
        } else {
            trackCustomEvent("sign_in_landing_page", "signup_flow", "log_in",
                if (result.success) "sign_in_successful" else "sign_in_failed")
        }
    }

    /**
     * Defers to the interface default.
     */
    override fun trackOrderReceived(order: Order.Food) {
        super.trackOrderReceived(order)
    }

    override fun trackNotificationPermission(arg1: Boolean, arg2: String?) {
        // arg1 picks the yes or no label.
        trackCustomEvent("order_tracking", "order_tracking", "user_cancel_order_choice", if (arg1) "user_cancel_order_yes" else "user_cancel_order_no")
    }

    /**
     * Any Result other than the Success subtype is logged as failed.
     */
    override fun trackNearbyRestaurantsClick(result: UserStateOperation.Result) {
        trackCustomEvent("onboarding", "user_engagement", "see_nearby_restaurants_click", if (result is UserStateOperation.Result.Success) {
            "see_nearby_restaurants_click_successful"
        } else {
            "see_nearby_restaurants_click_failed"
        })
    }

    override fun trackPermissionGranted() {
        trackCustomEvent("order_tracking", "order_tracking", "whatsapp_icon_click")
    }

    override fun trackScreenPaused(screenName: String) {
        trackCustomEvent(screenName, "wallet", "addnewcard_click", "addnewcard_successful")
    }

    /**
     * The label joins category, subcategory and query, so "food", "burgers" and "cheese" give
     * "food_burgers_cheese".
     */
    override fun trackPaymentAttempt(query: String, category: String, subcategory: String) {
        trackCustomEvent("search_results", "user_engagement", "search_query", "${category}_${subcategory}_$query")
    }

    /**
     * Logged as remove_from_cart with action "Reduced Quantity". trackDishAddedFromList sends the
     * same event name with "Remove From Basket".
     */
    override fun trackDishViewedInBasket(screenName: String, menuItem: MenuItem, category: String, restaurant: Restaurant?, index: Int, customizationOptions: List<Option>) {
        tracker.logEvent("remove_from_cart") {
            putMenuItemDetails(menuItem, restaurant, screenName, "", 0, "Reduced Quantity")
            putString("event_label", menuItem.item)
            putCustomizations(customizationOptions)
        }
    }

    /**
     * Click counterpart of trackScrollDepth; index is stored as search_used_count.
     */
    override fun trackRatingPrompt(searchQuery: String, index: Int) {
        tracker.logEvent("search_results") {
            putString("event_category", "user_engagement")
            putString("event_action", "search_show_all_restaurants_click")
            putString("event_label", searchQuery)
            putInt("search_used_count", index)
        }
    }

    override fun trackDialogShown(screenName: String, tagName: String) {
        trackCustomEvent(screenName, "user_engagement", "tag_clicks", "selected_$tagName")
    }

    override fun trackPushOpened() {
        trackCustomEvent("careempay", "wallet", "topup_click", "topup_click_sucessful")
    }

    /**
     * The label and user_experience_rating both carry the rating as text, so 5 becomes "5".
     * trackRatingSent has the same shape under captain_rating.
     */
    override fun trackRatingSubmitted(rating: Int, summary: String, badRatingReason: String, notes: String) {
        trackRatingEvent(
            name = "rating",
            category = "user_engagement",
            action = "user_experience_rating",
            label = rating.toString(),
            additionalData = listOf(
                "user_experience_rating" to rating.toString(),
                "rating_summary" to summary,
                "rating_reason" to badRatingReason,
                "rating_note_used" to notes
            )
        )
    }

    /**
     * Defers to the interface default.
     */
    override fun trackRestaurantSaved(restaurant: Restaurant?) {
        super.trackRestaurantSaved(restaurant)
    }

    /**
     * The category is lowercased with the app locale and appended, so "Pizza" ends the label with
     * "_pizza".
     */
    override fun trackCouponViewed(category: String) {
        trackCustomEvent("discover", "user_engagement", "show_all_clicks", "show_all_clicks_successful_${category.toLowerCase(LocaleManager.instance.locale)}")
    }

    override fun trackAmountEntered(screenName: String) {
        trackCustomEvent(screenName.toLowerCase(LocaleManager.instance.locale), "user_engagement", "sort_clicks", "sort_clicks_successful")
    }

    /**
     * Reuses trackFeedbackSubmitted, which yields the label "discover_click_successful".
     */
    override fun trackWalletOpened() {
        trackFeedbackSubmitted("discover")
    }

    override fun trackRatingSent(rating: Int, summary: String, badRatingReason: String, notes: String) {
        trackRatingEvent(
            name = "rating",
            category = "user_engagement",
            action = "captain_rating",
            label = rating.toString(),
            additionalData = listOf(
                "captain_rating" to rating.toString(),
                "rating_summary" to summary,
                "rating_reason" to badRatingReason,
                "rating_note_used" to notes
            )
        )
    }

    override fun trackVoucherApplied(screenName: String) {
        trackCustomEvent(screenName, "signup_flow", "create_account", "create_account_click_successful")
    }

    /**
     * Defers to the interface default.
     */
    override fun trackRestaurantOpened(name: String?, restaurant: Restaurant?) {
        super.trackRestaurantOpened(name, restaurant)
    }

    /**
     * Same restaurant preference as trackMenuItemViewed, but logged as select_content.
     */
    override fun trackMenuItemDetail(menuItem: MenuItem, index: Int, restaurant: Restaurant?, screenName: String, sectionName: String) {
        tracker.logEvent("select_content") {
            putMenuItemDetails(menuItem, menuItem.restaurant ?: restaurant, screenName, sectionName, index, "Menu Detail Selection")
        }
    }

    /**
     * Checkout step 3. The payment method goes into checkout_option here, whereas step 4 writes it
     * to payment_method.
     */
    override fun trackMiroRexPayment(screenName: String, paymentMethod: String, basket: Basket?) {
        (basket ?: this.order)?.let { b ->
            val items = b.items.map { it.menuItem.buildItemBundle("", b.restaurant, it.count) }
            tracker.logEvent("checkout_progress") {
                putParcelableArrayList("items", ArrayList(items))
                putLong("checkout_step", 3L)
                putString("checkout_option", paymentMethod)
                putString("event_category", "Ecommerce")
                putString("event_action", "Checkout")
                putString("event_label", "Step 3 - Payment Method")
                b.promoCode?.let {
                    putString("promo_code_entered", it.code)
                    putString("discount_price", b.price.original.toString())
                }
                putString("promo_code_status", (b.promoCode != null).toString())
                putString("screen_name", screenName)
                putLong("initial_eta_cm", b.delivery.average.toLong())
                putRestaurantInfo(b.restaurant)
            }
        }
    }

    override fun trackRestaurantOpenedFromSearch(restaurant: Restaurant?) {
        trackCustomEvent("menu", "user_engagement", "view_basket_click", "view_basket_click_successful")
    }

    /**
     * allow chooses between the two location-access labels.
     */
    override fun trackToggle(allow: Boolean) {
        trackCustomEvent("ask_location_permission", "user_engagement", "Onboarding - Alert", if (allow) "Allow Location Access" else "Don't Allow Location Access")
    }

    /**
     * Same remove_from_cart shape as trackDishViewedInBasket, told apart only by the "Remove From
     * Basket" action.
     */
    override fun trackDishAddedFromList(screenName: String, menuItem: MenuItem, category: String, restaurant: Restaurant?, index: Int, customizationOptions: List<Option>) {
        tracker.logEvent("remove_from_cart") {
            putMenuItemDetails(menuItem, restaurant, screenName, "", 0, "Remove From Basket")
            putString("event_label", menuItem.item)
            putCustomizations(customizationOptions)
        }
    }

    override fun trackScreenEntered(screenName: String) {
        trackCustomEvent(screenName, "signup_flow", "log_in", "sign_in_click_successful")
    }

    /**
     * Defers to the interface default.
     */
    override fun trackRestaurantFilter(categoryId: String?, restaurant: Restaurant?) {
        super.trackRestaurantFilter(categoryId, restaurant)
    }
}

/*
 * Declares every analytics event the app can report as a method that takes the domain objects it
 * concerns, such as menu items, restaurants, baskets, locations and login or user-state results,
 * and not prebuilt payloads, so each implementation builds its own event from them. BasketTracker
 * does not hold a single tracker: it reaches all of them through TrackerGroup.forEachTracker, so
 * one basket callback becomes the same call on each tracker in turn. The interface keeps no state
 * and needs no call order, and the methods an implementation leaves at their defaults decide what
 * it does not report.
 */
package app.analytics.adjust

import api.model.LocationInfo
import api.model.Option
import app.domain.managers.CpsLoginManager
import app.domain.user2.UserStateOperation
import app.menu.MenuItem
import app.menu.Restaurant
import app.order.model.Order
import orderfood.donations.model.Basket

/**
 * Every method has an empty default body, so an implementation overrides only the events it sends
 * and the rest are silently dropped. Two methods have no body and every tracker must implement
 * them: trackCustomizationOpened and trackBasketPromoCodeChanged.
 */
interface AnalyticsTracker {
    /**
     * category defaults to null, so a caller may pass only the name, as
     * BasketTracker.onCheckoutShown does.
     */
    fun trackScreen(name: String, category: String? = null) {}

    fun trackSessionStart(){}

    fun trackSessionEnd(){}

    fun trackPushOpened(){}

    fun trackAppLaunch(){}

    fun trackAppBackground(){}

    fun trackAppForeground(){}

    fun trackSearchResults(searchQuery: String, resultCount: Int){}

    /**
     * Overloaded by trackSearchQuery(screenName, tagName) further down; Kotlin picks between the
     * two only by argument count, one String or two, and each must be overridden on its own.
     */
    fun trackSearchQuery(query: String){}

    fun trackFilterUsed(query: String){}

    fun trackMenuItemViewed(
        menuItem: MenuItem,
        position: Int,
        restaurant: Restaurant?,
        screenName: String,
        sectionName: String
    ){}

    fun trackMenuItemDetail(
        menuItem: MenuItem,
        position: Int,
        restaurant: Restaurant?,
        screenName: String,
        sectionName: String
    ){}

    fun trackMenuAddonViewed(
        menuItem: MenuItem?,
        category: String?,
        restaurant: Restaurant?
    ){}

    fun trackCustomizationOpened(menuItem: MenuItem, restaurant: Restaurant?, count: Int, option: List<Option>)

    /**
     * trackDishViewedInBasket, trackDishAddedToBasket and trackDishAddedFromList share this
     * parameter list, but BasketTracker passes count differently: the line's own count here, count
     * minus one for an add, and 0 for an add from a list, so a basket line holding 3 reports 3
     * when viewed and 2 when added.
     */
    fun trackDishViewedInBasket(
        screenName: String,
        menuItem: MenuItem,
        category: String,
        restaurant: Restaurant?,
        count: Int,
        customizationOptions: List<Option>
    ){}

    fun trackRestaurantFilter(screenName: String?, restaurant: Restaurant?){}

    fun trackRestaurantTapped(
        restaurant: Restaurant,
        position: Int,
        screenName: String,
        sectionName: String
    ){}

    fun trackRestaurantOpened(screenName: String?, restaurant: Restaurant?){}

    fun trackRestaurantOpenedFromSearch(restaurant: Restaurant?){}

    fun trackRestaurantSaved(restaurant: Restaurant?){}

    fun trackRestaurantViewed(
        restaurant: Restaurant,
        position: Int,
        screenName: String,
        sectionName: String
    ){}

    fun trackDishAddedToBasket(
        screenName: String,
        menuItem: MenuItem,
        category: String,
        restaurant: Restaurant?,
        count: Int,
        customizationOptions: List<Option>
    ){}

    /**
     * The same CpsLoginManager.Result type also feeds trackOrderDetails, trackOrderCancelled,
     * trackOnboardingSignupResult, trackProfileSignupResult and trackSignInLandingResult, so an
     * implementation can tell these events apart only by the method that was called.
     */
    fun trackPurchaseEvent(result: CpsLoginManager.Result){}

    /**
     * BasketTracker sends this from onPaymentChanged and sends trackPaymentSelected from
     * onPaymentSelected, both with the same checkout screen name and a label from
     * PaymentLabels.labelFor, so the two events differ only by method.
     */
    fun trackMiroRexPayment(
        screenName: String,
        paymentMethod: String,
        basket: Basket?
    ){}

    fun trackDishAddedFromList(
        screenName: String,
        menuItem: MenuItem,
        category: String,
        restaurant: Restaurant?,
        count: Int,
        customizationOptions: List<Option>
    ){}

    fun trackPaymentSelected(screenName: String, paymentMethod: String, basket: Basket?){}

    /**
     * BasketTracker.onOrderReceived forwards its Order.Food unchanged to each tracker.
     */
    fun trackOrderReceived(order: Order.Food){}

    fun trackPushOptIn(enabled: Boolean){}

    fun trackNotificationPermission(granted: Boolean, source: String?){}

    fun trackPermissionGranted(){}

    fun trackPermissionDenied(){}

    fun trackCategorySearch(query: String, category: String, subcategory: String){}

    fun trackSearchFilter(category: String, subcategory: String){}

    fun trackWalletOpened(){}

    fun trackCardNotAdded(){}

    fun trackLocationSearch(query: String?, resultCount: Int?){}

    /**
     * basket is nullable here, though BasketTracker.onLocationSet always passes a basket;
     * trackCheckoutDeliveryStep takes the same three arguments.
     */
    fun trackLocationSet(screenName: String,locationInfo: LocationInfo,basket: Basket?){}

    fun trackSearchSuggestionTapped(query: String){}

    fun trackAmountEntered(amount: String){}

    fun trackCouponViewed(screenName: String){}

    fun trackLocationSelected(locationId: String){}

    fun trackAppUpdate(){}

    /**
     * trackErrorEvent has exactly these parameters, and trackApiError and trackSubscriptionEvent
     * share a list of their own, so overriding one method of either pair leaves the other at its
     * empty default.
     */
    fun trackError(screenName: String, category: String, label: String, throwable: Throwable, api: String){}

    /**
     * Unlike in trackEvent, category and action also default to null here, so a call may pass the
     * name alone.
     */
    fun trackCustomEvent(
        name: String,
        category: String? = null,
        action: String? = null,
        label: String? = null,
        attributes: Map<String, String>? = null
    ){}

    fun trackSignIn(){}

    fun trackSignOut(){}

    fun trackTagSelected(screenName: String, tagName: String){}

    fun trackPasswordReset(){}

    fun trackLogoutStarted(){}

    fun trackLogoutCompleted(){}

    fun trackNotificationOpened(screenName: String){}

    fun trackMenuViewed(screenName: String){}

    fun trackBasketViewed(basket: Basket?){}

    fun trackSectionSelected(category: String){}

    fun trackCartCleared(){}

    fun trackCheckoutStarted(){}

    fun trackApiError(
        screenName: String,
        category: String,
        label: String,
        errorCode: String,
        errorMessage: String,
        api: String
    ){}

    fun trackReferralShared(){}

    fun trackReviewPrompt(){}

    fun trackTutorialStarted(){}

    fun trackTutorialFinished(){}

    /**
     * Overloaded by trackFeedbackSubmitted(screenName); a call with two Strings selects this one,
     * and a call with one String selects the other.
     */
    fun trackFeedbackSubmitted(reason: String, comment: String){}

    fun trackBannerClicked(
        screenName: String,
        sectionName: String,
        bannerId: Int,
        bannerTitle: String,
        position: Int
    ){}

    fun trackBannerViewed(
        screenName: String,
        sectionName: String,
        bannerId: Int,
        bannerTitle: String,
        position: Int
    ){}

    /**
     * BasketTracker.onPromoCodeChanged fills this from the basket's restaurant name and passes its
     * isPromoLegal flag as valid; restaurantName and discount still accept null.
     */
    fun trackBasketPromoCodeChanged(
        screenName: String,
        restaurantName: String?,
        promoCode: String,
        discount: Int?,
        valid: Boolean
    )

    fun trackSearchResultTapped(searchQuery: String, position: Int){}

    fun trackSearchOpened(screenName: String){}

    fun trackScreenEntered(screenName: String){}

    fun trackScreenLeft(screenName: String){}

    fun trackScreenPaused(screenName: String){}

    fun trackScreenResumed(screenName: String){}

    /**
     * trackRatingSent takes the same four parameters, so an implementation must override both
     * methods to report both events.
     */
    fun trackRatingSubmitted(rating: Int, summary: String, badRatingReason: String, notes: String){}

    fun trackRatingSent(rating: Int, summary: String, badRatingReason: String, notes: String){}

    fun trackFormStarted(screenName: String){}

    fun trackFormSubmitted(screenName: String, isSuccess: Boolean){}

    /**
     * UserStateOperation.Result also feeds trackNearbyRestaurantsClick.
     */
    fun trackTicketCreated(result: UserStateOperation.Result){}

    fun trackTagViewed(screenName: String, tagName: String){}

    fun trackMapExpanded(screenName: String){}

    fun trackMapCollapsed(screenName: String){}

    fun trackDeleteRequest(screenName: String){}

    fun trackOrderDetails(result: CpsLoginManager.Result){}

    fun trackOrderCancelled(result: CpsLoginManager.Result){}

    fun trackAccountUpdate(reason: String, comment: String){}

    fun trackAppOpen(){}

    fun trackBrowseStarted(){}

    fun trackCatalogViewed(){}

    fun trackCheckoutDeliveryStep(screenName: String, locationInfo: LocationInfo, basket: Basket?){}

    fun trackConsent(screenName: String){}

    fun trackDeepLink(deeplinkUri: String){}

    fun trackDialogShown(screenName: String, tagName: String){}

    fun trackErrorEvent(screenName: String, category: String, label: String, throwable: Throwable, api: String){}

    /**
     * label and attributes default to null, so the order-anything trackers may pass only three or
     * four texts.
     */
    fun trackEvent(
        name: String,
        category: String?,
        action: String?,
        label: String? = null,
        attributes: Map<String, String>? = null
    ){}

    fun trackFavourite(screenName: String){}

    fun trackFeedbackSubmitted(screenName: String){}

    fun trackIsPaymentForm(screenName: String){}

    fun trackMenuItemAdded(menuItem: MenuItem?, restaurantName: String?, restaurant: Restaurant?){}

    fun trackMenuItemClicked(
        menuItem: MenuItem,
        position: Int,
        restaurant: Restaurant?,
        screenName: String,
        sectionName: String
    ){}

    fun trackNearbyRestaurantsClick(result: UserStateOperation.Result){}

    fun trackOnboardingSignupResult(result: CpsLoginManager.Result){}

    fun trackOpenMenuTab(){}

    fun trackOptIn(screenName: String, value: Boolean){}

    fun trackOrderStatus(amount: String){}

    fun trackPaymentAttempt(query: String, category: String, subcategory: String){}

    fun trackProfileSignupResult(result: CpsLoginManager.Result){}

    fun trackPromoApplied(screenName: String){}

    fun trackRatingPrompt(searchQuery: String, index: Int){}

    fun trackRestaurantFavourited(screenName: String){}

    fun trackRestaurantLoaded(restaurant: Restaurant){}

    fun trackScreenOpened(screenName: String){}

    fun trackScrollDepth(searchQuery: String, subcategory: Int){}

    fun trackSearchQuery(screenName: String, tagName: String){}

    fun trackSignInLandingResult(result: CpsLoginManager.Result){}

    fun trackSignInTappedEvent(screenName: String){}

    fun trackSortChangedFilters(screenName: String){}

    fun trackStartup(){}

    fun trackSubscriptionEvent(
        screenName: String,
        category: String,
        label: String,
        errorCode: String,
        errorMessage: String,
        api: String
    ){}

    fun trackToggle(allow: Boolean){}

    fun trackUserHasActiveBasket(screenName: String){}

    fun trackUserIdentity(query: String){}

    fun trackVoucherApplied(screenName: String){}
}

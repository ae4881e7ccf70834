/*
 * Turns CartCallbacks basket callbacks into analytics calls: each override builds its arguments
 * and hands the same call to every tracker through TrackerGroup.forEachTracker. The class holds
 * only two fixed strings, so callbacks may arrive in any order.
 */
package app.analytics.adjust

import app.order.model.Order
import api.model.LocationInfo
import app.payment.PaymentLabels
import mirorex.CartCallbacks
import orderfood.donations.model.Basket
import orderfood.donations.model.BasketMenuItem
import payment.model.PaymentSource

class BasketTracker(private val tracker: TrackerGroup) : CartCallbacks {

    /**
     * Sent as the screenName argument of every event here, and as the screen name itself in
     * onCheckoutShown.
     */
    private val checkoutEvent = "basket_checkout"
    /**
     * Passed as the category argument of the three dish events below.
     */
    private val userEngagementEvent: String = "user_engagement"

    override fun onCheckoutShown() {
        tracker.forEachTracker { it.trackScreen(checkoutEvent) }
    }

    override fun onOrderReceived(order: Order.Food) {
        tracker.forEachTracker { it.trackOrderReceived(order) }
    }

    override fun onPromoCodeChanged(basket: Basket, discount: Int?, promoCode: String, isPromoLegal: Boolean) {
        // restaurantName is read from basket.restaurant.name at call time, and isPromoLegal
        // becomes the valid argument.
        tracker.forEachTracker { it.trackBasketPromoCodeChanged(checkoutEvent, basket.restaurant.name, promoCode, discount, isPromoLegal) }
    }

    override fun onLocationSet(basket: Basket, locationInfo: LocationInfo) {
        tracker.forEachTracker { it.trackLocationSet(checkoutEvent, locationInfo,basket) }
    }

    override fun onDishAdded(basket: Basket, menuItem: BasketMenuItem) {
        // Sends one less than the line's count, so a line at 2 reports 1; mapNotNull drops options
        // whose menuOption is null.
        tracker.forEachTracker { it.trackDishAddedToBasket(checkoutEvent, menuItem.menuItem, userEngagementEvent, basket.restaurant, menuItem.count-1,menuItem.options.mapNotNull { it.menuOption }) }
    }

    override fun onDishAddedFromList(basket: Basket, menuItem: BasketMenuItem) {
        // count is fixed at 0 whatever the line holds, unlike onDishAdded and onDishViewed.
        tracker.forEachTracker { it.trackDishAddedFromList(checkoutEvent, menuItem.menuItem, userEngagementEvent, basket.restaurant, 0,menuItem.options.mapNotNull { it.menuOption }) }
    }

    override fun onPaymentSelected(basket: Basket, payment: PaymentSource) {
        // PaymentLabels.labelFor turns the PaymentSource into the String that the tracker
        // interface expects.
        tracker.forEachTracker { it.trackPaymentSelected(checkoutEvent, PaymentLabels.labelFor(payment),basket) }
    }

    override fun onPaymentChanged(basket: Basket, payment: PaymentSource) {
        tracker.forEachTracker { it.trackMiroRexPayment(checkoutEvent, PaymentLabels.labelFor(payment),basket) }
    }

    override fun onDishViewed(basket: Basket, menuItem: BasketMenuItem) {
        // Sends the full count, so a line at 2 reports 2 here but 1 from onDishAdded.
        tracker.forEachTracker { it.trackDishViewedInBasket(checkoutEvent, menuItem.menuItem, userEngagementEvent, basket.restaurant, menuItem.count,menuItem.options.mapNotNull { it.menuOption }) }
    }

}

/*
 * Turns app events (orders, restaurants, menu items, promo codes, notifications, wallet and
 * location search) into Adjust tracking events. Each event uses its own key from ConfigValues. The
 * lambda passed to track attaches string parameters through addParameters. Nullable inputs add
 * their parameters only when present. Money amounts are formatted to two decimals with the session
 * from AuthRepository, and the result-based methods send an event only when the result reports
 * success.
 */
package app.analytics.adjust

import api.model.Option
import app.adjust.AdjustTracker
import app.adjust.addParameters
import app.cache.inject.AuthRepository
import app.domain.managers.CpsLoginManager.Result as ActionResult
import app.format.money.toFormattedString
import app.menu.MenuItem
import app.menu.Restaurant
import app.order.model.Order
import app.order.tracking.toItemIdListString
import app.order.tracking.totalItemCount

internal class AdjustAnalytics(
    private val adjustTracker: AdjustTracker,
    private val configRepository: AuthRepository,
    private val tokensResolver: ConfigValues
) : AnalyticsTracker {
    /**
     * Builds the order-received event. Each money field calls getSession again and is formatted to
     * two decimals, while the payment type is sent as is.
     */
    override fun trackOrderReceived(order: Order.Food) = adjustTracker.track(tokensResolver.authKey) {
        addParameters(
            "product_id_list" to order.toItemIdListString(),
            "order_id" to order.id.toString(),
            "delivery_address_name" to order.dropOff.getName().toString(),
            "count_of_items" to order.totalItemCount().toString(),
            "total_cart_value" to order.price.total.toFormattedString(configRepository.getSession(), 2),
            "total_delivery_charge" to order.price.deliveryFee.toFormattedString(configRepository.getSession(), 2),
            "total_product_price" to order.price.original.toFormattedString(configRepository.getSession(), 2),
            "total_discounted_price" to order.price.subTotal.toFormattedString(configRepository.getSession(), 2),
            "payment_method" to order.payment.type
        )
        // With no promo code the promo_name key is left out entirely rather than sent empty.
        order.promoCode?.let {
            addParameters("promo_name" to it)
        }
        with(order.merchant) {
            addParameters(
                "restaurant_id" to id.toString(),
                "restaurant_name" to name,
                "currency" to currency.code
            )
        }
        // Revenue takes the unformatted total and the merchant's currency code, unlike
        // total_cart_value above, which carries the formatted string. The order id given to
        // setOrderId matches the order_id parameter.
        setRevenue(order.price.total, order.merchant.currency.code)
        setOrderId(order.id.toString())
    }

    /**
     * Sends a parameterless event only on success; a failed result sends nothing.
     */
    override fun trackOrderDetails(result: ActionResult) {
        if (result.success) adjustTracker.track(tokensResolver.trackingKey)
    }

    override fun trackOrderCancelled(result: ActionResult) {
        if (result.success) adjustTracker.track(tokensResolver.trackingKey)
    }

    /**
     * The event is sent even when restaurant is null, just without any parameters.
     */
    override fun trackRestaurantSaved(restaurant: Restaurant?): Unit =
        adjustTracker.track(tokensResolver.clientId) {
            restaurant?.let { restaurant ->
                val restaurantStatus = if (!restaurant.closedStatus.isNullOrEmpty()) "disabled" else "enabled"
                with(restaurant) {
                    addParameters(
                        "restaurant_id" to id.toString(),
                        "restaurant_name" to name,
                        "restaurant_status" to restaurantStatus,
                        "currency" to currency.code
                    )
                }
            }
        }

    override fun trackNotificationOpened(query: String): Unit =
        adjustTracker.track(tokensResolver.sessionKey) {
            addParameters("search_string" to query)
        }

    /**
     * Nothing is sent unless goToPrompted is true; streamKey is added under payment_method only
     * when non-null.
     */
    override fun trackNotificationPermission(goToPrompted: Boolean, streamKey: String?) {
        if (goToPrompted) {
            adjustTracker.track(tokensResolver.analyticsKey) {
                streamKey?.let { addParameters("payment_method" to it) }
            }
        }
    }

    override fun trackWalletOpened(): Unit = adjustTracker.track(tokensResolver.apiKey)

    override fun trackCustomizationOpened(
        menuItem: MenuItem,
        restaurant: Restaurant?,
        quantity: Int,
        customizationOptions: List<Option>
    ) = adjustTracker.track(tokensResolver.tokenUrl) {
        // product_price is the raw original price, while total_product_price uses price.total, or
        // original when total is null, times quantity. For example, a null total, an original of
        // 4.50 and a quantity of 3 give 13.50, formatted to two decimals.
        with(menuItem) {
            addParameters(
                "product_id" to id.toString(),
                "product_name" to item,
                "product_price" to price.original.toString(),
                "total_product_price" to ((price.total ?: price.original) * quantity)
                    .toFormattedString(configRepository.getSession(), 2),
                "product_quantity" to quantity.toString()
            )
        }
        // Restaurant id and currency are added only when a restaurant is given.
        restaurant?.let {
            addParameters(
                "restaurant_id" to it.id.toString(),
                "currency" to it.currency.code
            )
        }
    }

    override fun trackMenuItemAdded(
        menuItem: MenuItem?,
        restaurantName: String?,
        restaurant: Restaurant?
    ) = adjustTracker.track(tokensResolver.clientSecret) {
        // The event always goes out; the menu item and restaurant each add their parameters only
        // when non-null.
        menuItem?.let {
            addParameters(
                "product_id" to it.id.toString(),
                "product_name" to it.item,
                "product_price" to it.price.original.toString()
            )
        }
        restaurant?.let { rest ->
            addParameters(
                "restaurant_id" to rest.id.toString(),
                "currency" to rest.currency.code
            )
        }
    }

    override fun trackBasketPromoCodeChanged(
        screenName: String,
        promoType: String?,
        promocode: String,
        promoId: Int?,
        success: Boolean
    ) = adjustTracker.track(tokensResolver.mapKey) {
        // promo_name is always sent, promo_id only when promoId is non-null, and the success flag
        // becomes "success" or "failure".
        addParameters("promo_name" to promocode)
        promoId?.let {
            addParameters("promo_id" to it.toString())
        }
        addParameters(
            "promo_outcome" to if (success) "success" else "failure"
        )
    }

    override fun trackLocationSearch(googleCount: String?, predictionCount: Int?) =
        adjustTracker.track(tokensResolver.pushKey) {
            // The only parameter is predictionCount, sent under the key payment_id and only when
            // non-null.
            predictionCount?.let { addParameters("payment_id" to it.toString()) }
        }

    /**
     * As with order details, the event is sent only for a successful result and carries no
     * parameters.
     */
    override fun trackPurchaseEvent(result: ActionResult) {
        if (result.success) adjustTracker.track(tokensResolver.trackingKey)
    }
}

/*
 * Chooses the navigation target for placing, tracking, reordering and viewing orders, and for the
 * melneTo request flow. Each method except orderSummary reads featureManager.feedState.isEnabled()
 * when it is called. When the flag is on, it returns an OrderScreen whose block stores the inputs
 * under string keys. When it is off, it returns an OrderTracking, OrderDetails or MelneToTracking
 * target built from the same data.
 */
package app.deeplink

import app.deeplink.NavigationTarget.LaunchableTarget.OrderTarget.MelneToTracking
import app.deeplink.NavigationTarget.LaunchableTarget.OrderTarget.OrderDetails
import app.deeplink.NavigationTarget.LaunchableTarget.OrderTarget.OrderScreen
import app.deeplink.NavigationTarget.LaunchableTarget.OrderTarget.OrderTracking
import app.feed.FeedManager
import app.order.model.Order
import app.order.model.OrderRequest
import app.order.model.PlaceOrderRequest
import geo.Location

class DefaultAppSectionFactory(
    private val featureManager: FeedManager,
) : AppSectionFactory {

    override fun placeOrder(
        newOrderRequest: PlaceOrderRequest,
        restaurantLocation: Location?,
        isNonTrackingMerchant: Boolean,
    ): NavigationTarget = if (featureManager.feedState.isEnabled()) {
        OrderScreen {
            putParcelable("PLACE_ORDER_REQUEST", newOrderRequest)
            // The location is stored only when it is non-null, so the receiving side finds the key
            // missing rather than holding null.
            restaurantLocation?.let { putParcelable("RESTAURANT_LOCATION", restaurantLocation) }
            putBoolean("IS_FOOD_ORDER", true)
            putBoolean("IS_NON_TRACKING_MERCHANT", isNonTrackingMerchant)
        }
    } else {
        OrderTracking(
            newOrderRequest = newOrderRequest,
            restaurantLocation = restaurantLocation,
        )
    }

    override fun trackOrder(order: Order): NavigationTarget = if (featureManager.feedState.isEnabled()) {
        OrderScreen {
            putParcelable("ORDER", order)
            // Only Food orders are checked: a Food order with a null merchant, or any other order
            // type, stores false.
            val isNonTrackingMerchant = when (order) {
                is Order.Food -> {
                    order.merchant?.hasDeliveryType()
                }

                else -> false
            } ?: false
            putBoolean("IS_NON_TRACKING_MERCHANT", isNonTrackingMerchant)
        }
    } else {
        OrderTracking(order = order)
    }

    override fun reorder(orderId: Int, isFood: Boolean): NavigationTarget = if (featureManager.feedState.isEnabled()) {
        OrderScreen {
            putInt("ORDER_ID", orderId)
            putBoolean("IS_FOOD_ORDER", isFood)
        }
    } else {
        OrderDetails(
            orderId = orderId,
        )
    }

    override fun orderDetails(orderId: Int, restaurantLocation: Location?): NavigationTarget =
        if (featureManager.feedState.isEnabled()) {
            OrderScreen {
                putInt("ORDER_ID", orderId)
                restaurantLocation?.let { putParcelable("RESTAURANT_LOCATION", restaurantLocation) }
                putBoolean("IS_FOOD_ORDER", true)
            }
        } else {
            OrderTracking(
                orderId = orderId,
                restaurantLocation = restaurantLocation,
            )
        }

    override fun melneTo(request: OrderRequest): NavigationTarget =
        if (featureManager.feedState.isEnabled()) {
            OrderScreen {
                putParcelable("ORDER_ANYTHING_REQUEST", request)
                putBoolean("IS_FOOD_ORDER", false)
            }
        } else {
            MelneToTracking(request)
        }

    /**
     * Ignores the feature flag and returns an OrderDetails built from the order every time.
     */
    override fun orderSummary(order: Order) = OrderDetails(order = order)
}

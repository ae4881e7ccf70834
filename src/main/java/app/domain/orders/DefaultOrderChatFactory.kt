/*
 * Creates the chat availability for an order. It combines the order-based availability subject
 * with a wrapper that first checks whether chat is enabled in the feed state.
 */
package app.domain.orders

import app.chat.care.services.ChatEnabledObservable as ChatAvailability
import app.chat.care.services.Evictable
import app.coroutines.DispatcherProvider
import app.feed.FeedManager
import app.order.model.Order

class DefaultOrderChatFactory(
  private val chatAvailabilityChecker: Evictable<OrderChatId>,
  private val ordersTracker: OrdersTracker,
  private val dispatchers: DispatcherProvider,
  private val featureManager: FeedManager
) : OrderChatFactory {
  override fun createChatAvailability(order: Order): ChatAvailability {
    return FeatureGatedChatAvailability(
      OrderChatAvailabilitySubject(order, chatAvailabilityChecker, ordersTracker, dispatchers),
      featureManager
    )
  }
}

/*
 * Builds the chat-availability observable for a given order.
 */
package app.domain.orders

import app.chat.care.services.ChatEnabledObservable as ChatAvailability
import app.order.model.Order

interface OrderChatFactory {
  fun createChatAvailability(order: Order) : ChatAvailability
}

/*
 * Holds the recipient, booking and optional custom type used when creating a channel.
 */
package app.chat.captain.params

data class ChatChannelParams(val recipientId: String, val bookingId: String, val customType: String? = null)

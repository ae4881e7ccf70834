/*
 * Chat row for a sent text message with a user name, a pin flag and timestamps.
 */
package app.chat.model2

class ChatTextMessage(
  val userName: String,
  val message: String,
  val pinned: Boolean,
  uid: String,
  override val createdAt: Long,
  override var updatedAt: Long = 0L,
) : ChatItem(TEXT_SENT_MESSAGE_VIEW_TYPE, uid), Timestamp, Pinnable {
  companion object {
    const val INVALID_STATE = -1
  }

  override val isPinned: Boolean
    get() = pinned

  var read = false

  /**
   * Starts at INVALID_STATE (-1); both state and read are mutable.
   */
  var state = INVALID_STATE
}

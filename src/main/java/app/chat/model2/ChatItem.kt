/*
 * Base for chat list rows: viewType selects the row kind, and identity is the pair of viewType and
 * uid.
 */
package app.chat.model2

abstract class ChatItem(val viewType: Int, var uid: String) {
  companion object {
    const val TEXT_SENT_MESSAGE_VIEW_TYPE = 0b0001
    const val DATE_HEADER_VIEW_TYPE = 0b0000
    const val ATTACHMENT_SENT_MESSAGE_VIEW_TYPE = 0b0011
  }

  /**
   * Items of different kinds never match, even with equal uids.
   */
  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other is ChatItem -> {
        viewType == other.viewType && uid == other.uid
      }
      else -> false
    }
  }

  override fun hashCode(): Int = viewType * 31 + uid.hashCode()
}

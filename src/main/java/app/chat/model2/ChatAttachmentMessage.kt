/*
 * Chat entry for a sent attachment; isPinned simply returns the pinned flag given at construction.
 */
package app.chat.model2

import android.net.Uri

class ChatAttachmentMessage(
  val uri: Uri,
  override val createdAt: Long,
  val pinned: Boolean,
  uid: String,
  override var updatedAt: Long = 0L,
) : ChatItem(ATTACHMENT_SENT_MESSAGE_VIEW_TYPE, uid), Timestamp, Pinnable {
  override val isPinned: Boolean
    get() = pinned
}

/*
 * Wraps a Uri so that two attachments are equal, and hash alike, exactly when their Uris match.
 */
package app.chat.model2

import android.net.Uri

class Attachment(
  val uri: Uri
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as Attachment

    if (uri != other.uri) return false

    return true
  }

  override fun hashCode(): Int {
    return uri.hashCode()
  }
}

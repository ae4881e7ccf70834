/*
 * Date separator row; its generated equals compares date, since uid is always empty.
 */
package app.chat.model2

data class ChatDateHeader(
  val date: Long = 0L,
) : ChatItem(DATE_HEADER_VIEW_TYPE, "")

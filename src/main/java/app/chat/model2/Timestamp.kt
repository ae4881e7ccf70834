package app.chat.model2

/**
 * The timestamp contract the chat items implement: when the message was sent, and when it was last
 * delivered or read.
 */
interface Timestamp {
  val createdAt: Long
  var updatedAt: Long
}

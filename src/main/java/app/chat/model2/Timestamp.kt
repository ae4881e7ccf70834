package app.chat.model2

/**
 * Stands in for the timestamp contract the chat items implement (missing from the source): when
 * the message was sent, and when it was last delivered or read.
 */
interface Timestamp {
  val createdAt: Long
  var updatedAt: Long
}

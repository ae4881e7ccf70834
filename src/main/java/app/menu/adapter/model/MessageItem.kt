/*
 * Wraps a single Message as a row model with value equality.
 */
package app.menu.adapter.model

import app.menu.Message

data class MessageItem constructor(val message: Message)

/*
 * Formats an epoch-millisecond timestamp by wrapping it in a Date.
 */
package app.chat.state

import java.util.Date

fun FriendlyDateFormatter.toFriendlyFull(time: Long) : String = format(Date(time))

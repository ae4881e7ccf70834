package app.chat.state

import java.util.Date

/**
 * A formatter capable to format a friendly date.
 */
interface FriendlyDateFormatter {

    /**
     * Turns a Date into display text; the exact format is up to each implementation.
     */
    fun format(date: Date) : String

}

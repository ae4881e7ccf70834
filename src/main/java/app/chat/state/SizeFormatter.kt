/*
 * Turns a size count into display text; FileSizeFormatter implements it.
 */
package app.chat.state

interface SizeFormatter {
    fun format(size: Int): String
}

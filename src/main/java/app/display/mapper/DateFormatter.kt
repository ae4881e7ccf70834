/*
 * Declares the contract for turning a Date into display text.
 */
package app.display.mapper

import java.util.Date

interface DateFormatter {
    fun formatDate(date: Date): String
}

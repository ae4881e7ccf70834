/*
 * Contract that formats a single price or a min-max range as text.
 */
package app.pricing

interface PriceFormatter {
    fun formatRange(min: Double, max: Double): String
    fun formatPrice(price: Double?, isNegative: Boolean = false, wholeAsInt: Boolean = true, allowZero: Boolean = false): String
}

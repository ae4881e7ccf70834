/*
 * Contract for fixed-digit number formatting and for per-currency price formatters, where
 * formatPrice's currency defaults to null.
 */
package app.pricing

import payment.Currency

interface PriceFormatterFactory {
    fun formatWithDigits(
        value: Double, minDigits: Int = 2, maxDigits: Int = 2, trimZeros: Boolean = false
    ): String

    fun formatterFor(currency: Currency): PriceFormatter

    fun formatPrice(
        price: Double?, currency: Currency? = null, isNegative: Boolean = false,
        wholeAsInt: Boolean = true, allowZero: Boolean = false
    ): String
}

/*
 * Creates a DefaultPriceFormatter for each currency. It also offers shortcuts that format plain
 * numbers with fixed fraction digits and prices in an optional currency.
 */
package app.pricing

import app.format.money.CurrencyFormatter
import app.android.AppResources
import app.cache.inject.AuthRepository
import payment.Currency

class DefaultPriceFormatterFactory(
    private val resources: AppResources,
    private val configRepository: AuthRepository
) : PriceFormatterFactory {
    /**
     * minDigits and maxDigits become the minimum and maximum fraction digits, applied with the
     * current session settings.
     */
    override fun formatWithDigits(
        value: Double, minDigits: Int, maxDigits: Int, trimZeros: Boolean
    ): String = CurrencyFormatter.formatFixed(
        value = value,
        config = configRepository.getSession(),
        minFrac = minDigits,
        maxFrac = maxDigits,
    )

    override fun formatterFor(currency: Currency): PriceFormatter =
        DefaultPriceFormatter(resources, configRepository, currency)

    /**
     * A null currency falls back to Currency.getUnknown() through from().
     */
    override fun formatPrice(
        price: Double?, currency: Currency?, isNegative: Boolean,
        wholeAsInt: Boolean, allowZero: Boolean
    ): String = from(currency).formatPrice(
        price, isNegative, wholeAsInt, allowZero
    )

}

/*
 * Formats money amounts for the current app locale. Each formatter starts from getNumberFormat,
 * which uses the English format for Arabic-language locales, applies the separators from the order
 * config when present, and rounds down. formatWithCurrency and formatRange then put the localized
 * currency label before or after the number.
 */
package app.format.money

import app.order.config.OrderFormatConfig
import app.resources.LocaleManager
import app.translations.cache.SupportedLocales
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import payment.Currency

/**
 * The formatting helpers callers reach as CurrencyFormatter.formatX.
 */
object CurrencyFormatter {

fun formatFloat(amount: Float, config: OrderFormatConfig?): String =
        getNumberFormat(config).format(amount)

fun formatWithCurrency(amount: Int, config: OrderFormatConfig?, currency: Currency): String {
    val amountStr = getNumberFormat(config).format(amount)
    val currencyLabel = currency.labelLocalized

    // Any position other than "left", null included, puts the label after the amount.
    return if (currency.position == "left") "$currencyLabel $amountStr"
    else "$amountStr $currencyLabel"
}

fun formatDouble(value: Double, config: OrderFormatConfig?, digits: Int): String {
    return formatFixed(value, config, digits, digits)
}

fun formatFixed(
        value: Double,
        config: OrderFormatConfig?,
        minFrac: Int = 2,
        maxFrac: Int = 2
): String {
    // Grouping is forced on and the given fraction digits override the defaults; with rounding
    // down, 1.239 at two digits gives "1.23".
    return getNumberFormat(config).apply {
        maximumFractionDigits = maxFrac
        minimumFractionDigits = minFrac
        isGroupingUsed = true
    }.format(value)
}

private fun getNumberFormat(config: OrderFormatConfig?): NumberFormat {
    val numberFormat =
            if (LocaleManager.instance.getLocale().language == SupportedLocales.getArabic().language) {
                // Arabic-language locales use the English number format instead of their own.
                getEnglishFormat()
            } else {
                NumberFormat.getInstance(LocaleManager.instance.getLocale())
            }

    if (numberFormat is DecimalFormat) {
        val format =
                config?.formats
                        ?: return numberFormat.apply {
                            // With no formats in the config, the locale's own separators are kept
                            // and the function returns early, rounding down already set.
                            roundingMode = RoundingMode.DOWN
                        }
        val symbols = numberFormat.decimalFormatSymbols

        // Only the first character of a configured separator is used; a null or empty string keeps
        // the locale default.
        format.decimalPoint?.takeIf { it.isNotEmpty() }?.let { symbols.decimalSeparator = it[0] }
        format.thousandsSeparator?.takeIf { it.isNotEmpty() }?.let { symbols.groupingSeparator = it[0] }

        numberFormat.decimalFormatSymbols = symbols
    }
    numberFormat.roundingMode = RoundingMode.DOWN

    return numberFormat
}

fun formatRange(
        config: OrderFormatConfig?,
        currency: Currency,
        minPrice: Double,
        maxPrice: Double
): String? =
        if (maxPrice == 0.0) null
        else {
            // Whole prices skip formatDouble, so 5.0 and 10.0 give "5 - 10" with no grouping or
            // configured separators, while 5.5 and 10.0 both go through formatDouble.
            val isLeft = currency.position == "left"
            val code = currency.labelLocalized
            val range = when {
                minPrice == maxPrice ->
                    if (maxPrice.isWhole()) maxPrice.toInt().toString() else formatDouble(maxPrice, config, currency.decimals)
                minPrice.isWhole() && maxPrice.isWhole() -> "${minPrice.toInt()} - ${maxPrice.toInt()}"
                else -> {
                    val formattedMin = formatDouble(minPrice, config, currency.decimals)
                    val formattedMax = formatDouble(maxPrice, config, currency.decimals)

                    "$formattedMin - $formattedMax"
                }
            }
            if (isLeft) "$code $range" else "$range $code"
        }

/**
 * Created once on first use; each call gets its own copy.
 */
private val englishFormat by lazy { NumberFormat.getInstance(Locale.ENGLISH) }

@JvmName("englishNumberFormat") private fun getEnglishFormat() = englishFormat.clone() as NumberFormat
}

/*
 * Turns prices and price ranges into display text for one currency. The currency's localized label
 * goes before the number when its position is "left" and after it otherwise. Whole values print as
 * integers, and other values go through CurrencyFormatter with the session settings and the
 * currency's decimal count.
 */
package app.pricing

import app.resources.StringResources
import app.format.money.CurrencyFormatter
import app.format.money.isWhole
import app.android.AppResources
import app.cache.inject.AuthRepository
import payment.Currency

internal class DefaultPriceFormatter(
    private val resources: AppResources,
    private val configRepository: AuthRepository,
    private val currency: Currency
) : PriceFormatter {

    override fun formatRange(min: Double, max: Double): String {
        val isLeft = currency.position == "left"
        val label = currency.labelLocalized

        // A zero maximum is shown as is, whatever the minimum.
        val priceLabel = if (max == 0.0) {
            max
        } else if (min == max) {
            // Equal bounds show a single value, for example 5.0 gives "5" and 5.5 gives "5.50".
            if (max.isWhole()) max.toInt().toString() else CurrencyFormatter.formatDouble(max, configRepository.getSession(), currency.decimals)
        } else {
            // The integer form needs both bounds whole: 5.0 and 10.0 give "5 - 10", while 5.0 and
            // 10.5 format both ends with decimals.
            if (min.isWhole() && max.isWhole()) "${min.toInt()} - ${max.toInt()}" else CurrencyFormatter.formatDouble(
                min, configRepository.getSession(), currency.decimals
            ) + " - " + CurrencyFormatter.formatDouble(max, configRepository.getSession(), currency.decimals)
        }

        return if (isLeft) {
            "$label $priceLabel"
        } else {
            "$priceLabel $label"
        }
    }

    override fun formatPrice(
        price: Double?, isNegative: Boolean, wholeAsInt: Boolean, allowZero: Boolean
    ): String {
        // Null, or zero unless allowZero is set, returns the localized free text with no currency
        // label.
        if (price == null || (price == 0.0 && !allowZero)) return resources.getString(
            StringResources.default_priceFree
        )
        val isLeft = currency.position == "left"
        val label = currency.labelLocalized

        val priceLabel = if (wholeAsInt && price.isWhole()) price.toInt().toString() else
            CurrencyFormatter.formatDouble(
                price, configRepository.getSession(), currency.decimals
            )
        // A negative price gets a leading "- ", so price 5.0 with left position and isNegative
        // gives "- label 5".
        return if (isLeft && isNegative) {
            "- $label $priceLabel"
        } else if (isLeft) {
            "$label $priceLabel"
        } else if (isNegative) {
            "- $priceLabel $label"
        } else {
            "$priceLabel $label"
        }
    }
}

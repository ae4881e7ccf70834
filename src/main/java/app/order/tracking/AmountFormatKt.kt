package app.order.tracking

import api.model.Price
import app.format.money.CurrencyFormatter
import app.order.config.OrderFormatConfig
import payment.Currency

/*
 * The amount formatting helpers the basket, checkout and order screens import from
 * app.order.tracking (formatAmount, originalFormatted and the order details rows' Price
 * formatters), built on CurrencyFormatter.
 */

/**
 * The amount with the currency's decimals and the session's separators. With withCurrencyWord the
 * currency label goes on the side the currency names, unless currencyAfterAmount says otherwise.
 */
fun formatAmount(
    config: OrderFormatConfig?,
    currency: Currency,
    amount: Double,
    withCurrencyWord: Boolean = true,
    currencyAfterAmount: Boolean = currency.position != "left"
): String {
    val value = CurrencyFormatter.formatFixed(amount, config, currency.decimals, currency.decimals)
    if (!withCurrencyWord) return value
    return if (currencyAfterAmount) "$value ${currency.labelLocalized}" else "${currency.labelLocalized} $value"
}

/**
 * The price before discount, formatted like formatAmount.
 */
fun Price.originalFormatted(config: OrderFormatConfig?, currency: Currency?): String =
    formatPriceAmount(config, currency, effectiveOriginal)

/*
 * The order details rows (BillDishAdapter, DishOptionAdapter) format a Price with a currency that
 * may not be set yet: with none, the amount is shown with the default decimals and no label.
 */
private fun formatPriceAmount(config: OrderFormatConfig?, currency: Currency?, amount: Double): String =
    formatAmount(config, currency ?: Currency.getUnknown(), amount, withCurrencyWord = currency != null)

/** The price of the item alone. */
fun Price.totalFormatted(config: OrderFormatConfig?, currency: Currency?): String =
    formatPriceAmount(config, currency, total)

/** The price of the item with its options. */
fun Price.customizedTotalFormatted(config: OrderFormatConfig?, currency: Currency?): String =
    formatPriceAmount(config, currency, effectiveTotal)

/** The price before discount of the item with its options. */
fun Price.originalWithOptionsFormatted(config: OrderFormatConfig?, currency: Currency?): String =
    formatPriceAmount(config, currency, effectiveOriginal)

/** An option's price. */
fun Price.priceFormatted(config: OrderFormatConfig?, currency: Currency?): String =
    formatPriceAmount(config, currency, total)

/** An option's price before discount. */
fun Price.originalPriceFormatted(config: OrderFormatConfig?, currency: Currency?): String =
    formatPriceAmount(config, currency, original)

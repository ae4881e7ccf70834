package app.order.tracking

import api.model.Price
import app.format.money.CurrencyFormatter
import app.order.config.OrderFormatConfig
import payment.Currency

/*
 * Stand-in for the amount formatting helpers the basket, checkout and order screens import from
 * app.order.tracking (formatAmount, originalFormatted), built on CurrencyFormatter.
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
fun Price.originalFormatted(config: OrderFormatConfig?, currency: Currency): String =
    formatAmount(config, currency, effectiveOriginal)

/*
 * Returns the formatter for a currency, using the unknown currency for null.
 */
package app.pricing

import payment.Currency

fun PriceFormatterFactory.from(currency: Currency?): PriceFormatter =
    formatterFor(currency ?: Currency.getUnknown())

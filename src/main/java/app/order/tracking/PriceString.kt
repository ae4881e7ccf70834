/*
 * Formats the delivery fee as an amount without the currency word. If deliveryFee is null, it
 * falls back to the estimated low to high range. It returns null when both are null.
 */
package app.order.tracking

import app.format.money.CurrencyFormatter
import app.order.config.OrderFormatConfig
import app.order.model.DetailedMelneToPrice as OrderPriceDetails
import payment.Currency

public fun OrderPriceDetails.getPriceStringBasedOnFee(currency: Currency, config: OrderFormatConfig?): String? {
    return deliveryFee?.let {
        formatAmount(
            config,
            currency,
            it.toDouble(),
            withCurrencyWord = false
        )
    } ?: estimatedDeliveryFee?.let { CurrencyFormatter.formatRange(config, currency, it.low, it.high) }
}

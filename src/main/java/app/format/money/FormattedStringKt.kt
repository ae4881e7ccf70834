package app.format.money

import app.order.config.OrderFormatConfig

/**
 * The toFormattedString the Adjust tracker calls: the amount with exactly [digits] decimals,
 * formatted with the configured separators.
 */
fun Double.toFormattedString(config: OrderFormatConfig?, digits: Int): String =
    CurrencyFormatter.formatDouble(this, config, digits)

package app.order.tracking

// priceTotalFormattedFromItem, the dish price text the search results show: the item's total (with
// options) in the session's number format, with its restaurant's currency label on the side the
// currency names.

import app.format.money.CurrencyFormatter
import app.menu.MenuItem
import app.order.config.OrderFormatConfig

fun priceTotalFormattedFromItem(item: MenuItem, config: OrderFormatConfig?): String {
    val currency = item.restaurant?.currency
    val amount = CurrencyFormatter.formatFixed(
        item.price.effectiveTotal,
        config ?: OrderFormatConfig(),
        minFrac = currency?.decimals ?: 2,
        maxFrac = currency?.decimals ?: 2
    )
    currency ?: return amount
    return if (currency.position == "left") "${currency.labelLocalized} $amount"
    else "$amount ${currency.labelLocalized}"
}

package app.order.tracking

import android.content.res.Resources
import api.model.Promotion
import app.format.money.CurrencyFormatter
import app.order.config.OrderFormatConfig
import api.model.DetailedPrice
import app.order.model.Order
import app.order.model.OrderCard
import app.res.strings.StringResourceIds
import payment.Currency
import payment.model.CardType

/*
 * The order price texts the order details screen imports (promotionText, priceOriginalFormatted,
 * taxPercentageFormatted, taxFormatted, promoCodeDiscountFormatted, priceTotalFormatted,
 * totalBasketFormatted, resolveCardType), built on formatAmount. The rows read like the basket
 * summary's (BasketSummaryFormatter).
 */

/**
 * "<promotion> 20%", with " (<max> <cap>)" added for a positive cap.
 */
fun Promotion.promotionText(config: OrderFormatConfig?, currency: Currency, resources: Resources): String {
    val suffix = if (cap > 0.0) {
        " (${resources.getString(StringResourceIds.basket_max)} ${formatAmount(config, currency, cap)})"
    } else {
        ""
    }
    return "${resources.getString(StringResourceIds.basket_promotion)} ${getResolvedPercentage()}%$suffix"
}

fun priceOriginalFormatted(order: Order.Food, config: OrderFormatConfig?, showSymbol: Boolean): String =
    formatAmount(config, order.currency, order.price.original, showSymbol)

/**
 * "<tax label> 5%": the percentage with no decimals.
 */
fun taxPercentageFormatted(price: DetailedPrice, config: OrderFormatConfig?, label: String): String =
    "$label ${CurrencyFormatter.formatFixed(price.taxPercentage, config, 0, 0)}%"

fun taxFormatted(price: DetailedPrice, config: OrderFormatConfig?, currency: Currency, showSymbol: Boolean): String =
    formatAmount(config, currency, price.tax, showSymbol)

/**
 * A discount, so it reads with a leading minus.
 */
fun promoCodeDiscountFormatted(price: DetailedPrice, config: OrderFormatConfig?, currency: Currency, showSymbol: Boolean): String =
    "- " + formatAmount(config, currency, price.promoCodeDiscount, showSymbol)

fun priceTotalFormatted(order: Order.Food, config: OrderFormatConfig?, showSymbol: Boolean): String =
    formatAmount(config, order.currency, order.price.total, showSymbol)

/**
 * As in the basket: with tax and no visible promotion the basket total is the original price,
 * otherwise the net basket.
 */
fun totalBasketFormatted(order: Order.Food, config: OrderFormatConfig?, showSymbol: Boolean): String {
    val price = order.price
    val promotionVisible = (order.promotion?.percentage ?: 0) != 0 && price.total != 0.0
    val amount = if (!price.hasNoTax() && !promotionVisible) price.original else price.netBasket
    return formatAmount(config, order.currency, amount, showSymbol)
}

fun resolveCardType(card: OrderCard): CardType = card.resolveType()

/*
 * Maps each OrderFlow value to the fixed strings used in analytics names (a verb, a category and
 * an order name), with one string per flow.
 */
package app.analytics.adjust

import delivery.estimate.OrderFlow
import delivery.estimate.OrderFlow.BUY
import delivery.estimate.OrderFlow.SEND

internal fun OrderFlow.getVerb(): String = when (this) {
    SEND -> "send"
    BUY -> "buy"
}

internal fun OrderFlow.getCategory(): String = when (this) {
    SEND -> "courier"
    BUY -> "shop"
}

internal fun OrderFlow.getOrderName(): String = when (this) {
    SEND -> "courier_order"
    BUY -> "shop_order"
}

/*
 * Holds an order response whose type string marks it as an unrated, active or cancelled order, and
 * can render all of its fields as HTML.
 */
package app.discover.model

import app.order.model.Order

data class ActiveOrderResponse(
    var type: String? = null,
    var order: Order? = null,
    var canDismiss: Boolean = false,
    var unique: String? = null
) {
    fun isUnratedOrder() = type == "unrated-order"
    fun isActiveOrder() = type == "active-order"
    fun isCancelledOrder() = type == "cancelled-order"

    fun toDetailsHtml(): String {
        // Uses order!!, so this throws when order is null; the order's own HTML comes after two
        // line breaks.
        return "<b>type</b>: $type<br>" +
                "<b>canDismiss</b>: $canDismiss<br>" +
                "<b>unique</b>: $unique<br><br>"+
                "<b>order</b>: ${order!!.toHtml()}"
    }
}

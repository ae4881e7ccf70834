/*
 * Holds an order id with three string fields and no behaviour.
 */
package app.order.model

data class FollowUpOrderRequest(
    val orderId: Int,
    val clientReference: String,
    val md: String,
    val paResponse: String
)

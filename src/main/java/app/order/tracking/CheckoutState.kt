/*
 * Checkout states paired with the raw string each one maps from.
 */
package app.order.tracking

enum class CheckoutState(val value: String) {
    DRAFT("draft"),
    CHECKOUT("checkout"),
    UNKNOWN("")
}

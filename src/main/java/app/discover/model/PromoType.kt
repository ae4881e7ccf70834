/*
 * Enumerates promo filters, each with a string key that differs from its constant name.
 */
package app.discover.model

enum class PromoType(val key: String) {
    FREE_DELIVERY("free_delivery"),
    PROMOTIONS_ONLY("promotion")
}

/*
 * Closed set of promo tag kinds; Bank carries a label and an optional icon URL.
 */
package app.basket.promo

sealed class PromoTag {

    data class Bank(val label: CharSequence, public val imgUrl: String?) : PromoTag()
}

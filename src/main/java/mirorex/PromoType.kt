/*
 * Lists the promotion kinds, with PROMO as the only constant.
 */
package mirorex

enum class PromoType {
	PROMO,
}

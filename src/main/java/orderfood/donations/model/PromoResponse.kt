/*
 * Response wrapper whose promotions list stays null unless it is set.
 */
package orderfood.donations.model

data class PromoResponse(
    var promotions: List<PromoCode>? = null
)

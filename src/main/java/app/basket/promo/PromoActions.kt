/*
 * Callbacks for promo interactions: suggestion and info taps carry an adapter position plus a
 * request code, selection carries the PromoCode, and text edits carry the raw code string.
 */
package app.basket.promo

import orderfood.donations.model.PromoCode

/**
 * Positions are adapter positions in the promo list.
 */
interface PromoActions {

    fun onSuggestedPromoClicked(position: Int, requestCode: Int)

    fun onRemovePromoClicked()

    fun onApplyPromoClicked()

    fun onPromoInputFocused(requestCode: Int)

    fun onSuggestedPromoInfoClicked(position: Int, requestCode: Int)

    fun onPromoCodeSelected(promo: PromoCode, requestCode: Int)

    fun onPromoCodeChanged(code: String)
}

package app.basket.promo

import orderfood.donations.model.PromoCode

/**
 * Positions are adapter positions in the promo list.
 */
interface PromoListView {

    fun notifyItemRangeChanged(startPosition: Int, itemCount: Int)

    fun showError()

    fun showEmpty()

    fun removeItemAt(position: Int)

    fun removeItemRange(start: Int, itemCount: Int)

    fun showPromoDetails(promo: PromoCode, position: Int)

    fun showMessage(message: String)
}

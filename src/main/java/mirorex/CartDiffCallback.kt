/*
 * Matches old and new checkout rows for a list differ: dishes match by id, the other listed row
 * types match any row of the same type, and promo rows may carry a payload.
 */
package mirorex

import app.view.ext.diff.ListDiffCallback
import cta.placement.CtaPlacementItem
import payment.card.form.PayPlacementItem

class CartDiffCallback(oldList: List<Any>, newList: List<Any>) : ListDiffCallback<Any>(oldList, newList) {
    override fun itemsEqual(oldItem: Any, newItem: Any): Boolean = anyTrue(
        oldItem is CartItem.Dish && newItem is CartItem.Dish && oldItem.id == newItem.id,
        oldItem is CartItem.Total && newItem is CartItem.Total,
        oldItem is CartItem.Promo && newItem is CartItem.Promo,
        oldItem is CartItem.Donations && newItem is CartItem.Donations,
        oldItem is CartItem.Address && newItem is CartItem.Address,
        oldItem is PayPlacementItem && newItem is PayPlacementItem,
        oldItem is CtaPlacementItem && newItem is CtaPlacementItem
    )

    /**
     * Payload is PROMO only when both promo rows have equal code counts, e.g. 3 and 3; 3 and 4
     * gives null.
     */
    override fun changePayload(oldItem: Any, newItem: Any): Any? {
        if (oldItem is CartItem.Promo && newItem is CartItem.Promo &&
            oldItem.applicablePromoCodes.size == newItem.applicablePromoCodes.size) {
            return PromoType.PROMO
        }

        return null
    }
}

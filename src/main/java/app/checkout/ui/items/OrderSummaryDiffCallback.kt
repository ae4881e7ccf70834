/*
 * Compares old and new order summary row lists for RecyclerView diffing, deciding item identity
 * mainly by row type.
 */
package app.checkout.ui.items

import app.view.ext.diff.ListDiffCallback
import cta.placement.CtaPlacementItem
import payment.card.form.PayPlacementItem

class OrderSummaryDiffCallback(
    oldList: List<Any>,
    newList: List<Any>
) : ListDiffCallback<Any>(oldList, newList) {
    /**
     * Each condition pairs one row type with itself, so rows of different types, such as a
     * Location and a Send, match none of them. BuyingItem rows must also share an id, and Notes
     * rows must share the expanded flag, so a Notes row whose flag changed fails its condition.
     */
    override fun itemsEqual(old: Any, new: Any): Boolean = anyTrue(
        old is OrderSummaryState.Location && new is OrderSummaryState.Location,
        old is OrderSummaryState.Send && new is OrderSummaryState.Send,
        old is OrderSummaryState.BuyTotal && new is OrderSummaryState.BuyTotal,
        old is PayPlacementItem && new is PayPlacementItem,
        old is OrderSummaryState.Failure && new is OrderSummaryState.Failure,
        old is OrderSummaryState.Empty && new is OrderSummaryState.Empty,
        old is OrderSummaryState.BuyingItem && new is OrderSummaryState.BuyingItem && old.id == new.id,
        old is OrderSummaryState.Loading && new is OrderSummaryState.Loading,
        old is OrderSummaryState.ShowMoreLess && new is OrderSummaryState.ShowMoreLess,
        old is OrderSummaryState.Notes && new is OrderSummaryState.Notes && old.expanded == new.expanded,
        old is CtaPlacementItem && new is CtaPlacementItem
    )
}

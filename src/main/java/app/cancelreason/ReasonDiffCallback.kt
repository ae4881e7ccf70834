/*
 * Tells a list diff whether two cancellation items are the same row, so rows can be matched across
 * list updates.
 */
package app.cancelreason

import app.view.ext.diff.ListDiffCallback

class ReasonDiffCallback(oldList: List<OrderCancellationItem>, newList: List<OrderCancellationItem>) :
    ListDiffCallback<OrderCancellationItem>(oldList, newList) {
    override fun itemsEqual(old: OrderCancellationItem, new: OrderCancellationItem): Boolean {
        // Three cases are checked: any two Comments, two ReasonItems with equal reasonId even if
        // title or selected changed, or full equality.
        return anyTrue(
            old is OrderCancellationItem.Comment && new is OrderCancellationItem.Comment,
            old is OrderCancellationItem.ReasonItem && new is OrderCancellationItem.ReasonItem && old.reasonId == new.reasonId,
            old == new
        )
    }
}

package routeselection

import app.adapter.AbstractListDiffCallback

/**
 * There is one row of each kind (two location rows, told apart by pickup), so rows of the same kind
 * are the same item and only their contents change.
 */
class RouteSelectionDiffCallback(
    oldList: List<RouteSelectionItem>,
    newList: List<RouteSelectionItem>
) : AbstractListDiffCallback<RouteSelectionItem>(oldList, newList) {

    override fun itemsEqual(oldItem: RouteSelectionItem, newItem: RouteSelectionItem): Boolean =
        if (oldItem is RouteSelectionItem.Location && newItem is RouteSelectionItem.Location) {
            oldItem.pickup == newItem.pickup
        } else {
            oldItem.javaClass == newItem.javaClass
        }
}

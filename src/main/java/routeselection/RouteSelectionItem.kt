package routeselection

import api.model.AddressItem
import delivery.estimate.OrderFlow

/**
 * The route selection rows: the subtitle, the pickup and drop-off rows, the notes row (SEND flow
 * only) and the proceed button, in the order RouteSelectionPresenter builds them.
 */
sealed class RouteSelectionItem {

    data class Subtitle(
        val flow: OrderFlow,
        val subtitle: String?
    ) : RouteSelectionItem()

    data class Location(
        val flow: OrderFlow,
        val pickup: Boolean,
        val enable: Boolean,
        val locationItem: AddressItem?,
        val title: String,
        val error: Boolean
    ) : RouteSelectionItem()

    data class Notes(
        val enable: Boolean,
        val notes: String
    ) : RouteSelectionItem()

    data class Proceed(
        val loading: Boolean
    ) : RouteSelectionItem()
}

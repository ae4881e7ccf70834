/*
 * Builds the tracking header for an order. The title is a string chosen by order type plus the
 * order id. The subtitle is the merchant's address for food, the pickup and drop-off names joined
 * by a tinted arrow icon for sends, or the pickup name alone for buys. Only delivered food orders
 * make the subtitle clickable.
 */
package app.checkout.order.summary

import app.android.AppResources
import app.menu.Restaurant
import app.order.model.Order
import app.order.model.Order.OrderDetail
import app.order.model.OrderStatus
import app.order.tracking.ui.OrderTrackingItem
import app.resource.ids.ColorIds
import app.resource.ids.DrawableIds
import app.resource.ids.StringResources as Str
import ui.span.CachedImageSpan

internal class OrderViewMapper(private val resources: AppResources) : OrderStatusMapper {
    override fun mapStatus(order: Order): OrderTrackingItem.DetailsHeader =
        OrderTrackingItem.DetailsHeader(
            title = buildTitle(order),
            subtitle = formatSummary(order),
            isSubtitleClickable = order is Order.Food && order.orderStatus == OrderStatus.DELIVERED,
        )

    private fun formatSummary(order: Order): CharSequence = when (order) {
        is Order.Food -> formatAddress(order.merchant)
        is OrderDetail.Send -> resources.buildSpannable {
            append(order.pickup.getName().orEmpty())
            append(ARROW_SPACING)
            // The "->" text is drawn as an image span holding the tinted arrow drawable, and if
            // the drawable is null the plain text stays. mutate keeps the tint from changing other
            // users of the same drawable. Bounds are set to the drawable's intrinsic size so the
            // span has a size to draw at.
            appendStyled("->") {
                val locationIcon = resources.getDrawable(DrawableIds.ic_arrow_forward_white)
                locationIcon?.mutate()?.let {
                    it.setTint(resources.getColorInt(ColorIds.black70))
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    add(CachedImageSpan(it))
                }
            }
            append(ARROW_SPACING)
            append(order.dropOff.getName().orEmpty())
        }

        is OrderDetail.Buy -> {
            order.pickup.getName().orEmpty()
        }
    }

    private fun buildTitle(order: Order): String {
        val prefix = when (order) {
            is Order.Food -> Str.tracking_order
            is OrderDetail.Send -> Str.tracking_melneToDeliveryTitle
            is OrderDetail.Buy -> Str.tracking_melneToShoppingTitle
        }

        // An id of zero or less is left out. For example, id 42 gives the title followed by "
        // #42", while id 0 gives the bare title.
        val id = if (order.id > 0) " #${order.id}" else ""
        return resources.getString(prefix).plus(id)
    }

    /**
     * An empty location shows the full localized name. Otherwise the subtitle is the result of
     * getNameBeforeDash, a comma and the location.
     */
    private fun formatAddress(restaurant: Restaurant): String = if (restaurant.location.isEmpty()) {
        restaurant.nameLocalized
    } else {
        "${restaurant.getNameBeforeDash()}, ${restaurant.location}"
    }

    private companion object {
        // Space on each side of the arrow between pickup and drop-off
        const val ARROW_SPACING = "  "
    }
}

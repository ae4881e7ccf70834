/*
 * Turns orders into list rows and status lines for order tracking. toOrderItem builds each row
 * from four parts: an icon and a title chosen by order type, a status-or-date subtitle, and a
 * price string. The subtitle is coloured and bolded when the order can be tracked. These parts and
 * a rating flag are packed into OrderViewData. Dates go through the injected DateFormatter, food
 * prices through PriceFormatterFactory, and other prices through the session from
 * configRepository.
 */
package app.display.mapper

import app.android.AppResources
import app.cache.inject.AuthRepository
import app.discover.model.toOrderStatus
import app.order.model.Order
import app.order.model.OrderStatus
import app.order.tracking.canTrack
import app.order.tracking.format
import app.order.tracking.formatAmount
import app.order.tracking.formatAsTimeOrDate
import app.order.tracking.getPriceStringBasedOnFee
import app.order.types.StoreCategory
import app.order.view.OrderViewData
import app.pricing.PriceFormatterFactory
import app.res.strings.ColorResources
import app.res.strings.DrawableIds
import app.res.strings.FontRes
import app.res.strings.StringResourceIds

class OrderTrackingMapper(
        private val resources: AppResources,
        private val configRepository: AuthRepository,
        private val dateMapper: DateFormatter,
        private val priceMapper: PriceFormatterFactory
) : OrderMapper {

    /**
     * Picks the first case that matches: a delivered order with a delivery time, then a cancelled
     * order with a cancellation time, then any expected arrival; if none of these match, it
     * returns null. A delivered order without deliveredAt therefore falls through to its expected
     * arrival text.
     */
    override fun getStatusText(order: Order): String? {
        val status = order.orderStatus
        val date = order.expectedArrival?.format()
        val orderDate = order.deliveredAt
        val cancelledDate = order.cancelledAt

        return if (status.isDelivered() && orderDate != null) {
            resources.formatString(StringResourceIds.orderTracking_deliveredDate, orderDate.formatAsTimeOrDate())
        } else if (status.isAnyCancelled() && cancelledDate != null) {
            resources.formatString(StringResourceIds.orderTracking_cancelledDate, cancelledDate.formatAsTimeOrDate())
        } else if (date != null) {
            resources.formatString(StringResourceIds.orderTracking_deliveryDate, date)
        } else null
    }

    override fun toOrderItem(order: Order): OrderViewData {
        val isFood = order is Order.Food

        // Food orders take their icon from the stored store category, and a missing setting counts
        // as food; other orders are cast to OrderDetail and use the Buy or Send icon.
        val icon = if (isFood) {
            when (configRepository.getSettings()) {
                StoreCategory.FOOD, null -> DrawableIds.ic_food_72dp
                StoreCategory.SHOPS -> DrawableIds.ic_shops_72dp
            }
        } else {
            when (order as Order.OrderDetail) {
                is Order.OrderDetail.Buy  -> DrawableIds.ic_buy_72dp
                is Order.OrderDetail.Send -> DrawableIds.ic_send_72dp
            }
        }

        val title: String = if (isFood) (order as Order.Food).merchant.nameLocalized
        else (order as Order.OrderDetail).pickup.getName().orEmpty()

        val status = order.orderStatus
        val mainStatuses = sequenceOf(OrderStatus.CAPTAIN_PICKUP, OrderStatus.ON_THE_WAY, OrderStatus.PROCESSING_OA, OrderStatus.PENDING_OA, OrderStatus.DRIVER_ASSIGNED_OA, OrderStatus.DRIVER_HERE_OA, OrderStatus.TRIP_STARTED_OA, OrderStatus.CANCELLED)

        // The branches are checked in order, so CANCELLED, which is in mainStatuses, shows its
        // display name. Statuses that match no branch, such as DELIVERED, show the creation date
        // from dateMapper instead.
        val subtitle: CharSequence = when {
            status in mainStatuses -> resources.getString(status.toOrderStatus().displayName)

            status == OrderStatus.PENDING -> resources.getString(StringResourceIds.order_statusPlaced)

            status == OrderStatus.READY || status == OrderStatus.ACCEPTED -> resources.getString(StringResourceIds.order_statusBeingPrepared)

            else -> dateMapper.formatDate(order.createdAt)
        } .let {
            if (order.canTrack) resources.spannedText(it) {
                addForegroundColor(ColorResources.amethyst)
                addTypeface(FontRes.inter_bold)
            } else it
        }

        // Detail orders that are active or cancelled show the fee-based price string; all other
        // detail orders show only the formatted total.
        val price = when (order) {
            is Order.Food        -> formatPrice(order)
            is Order.OrderDetail -> when {
                order.orderStatus.isActive() || order.orderStatus.isCancelled() -> order.price.getPriceStringBasedOnFee(order.currency, getLocaleConfig())
                else                                                        -> getLocaleConfig().run { formatAmount(this, order.currency, order.price.total) }
            }
        }

        // canRate needs both the raw status string to equal the DELIVERED response name and the
        // order's own canRate flag.
        return OrderViewData(order = order,
                iconRes = icon,
                title = title,
                dateText = subtitle,
                priceText = price,
                status = order.status,
                canRate = order.status == OrderStatus.DELIVERED.responseName && order.canRate)
    }

    /**
     * The session from configRepository serves as the locale config argument when detail-order
     * prices are formatted.
     */
    fun getLocaleConfig() = configRepository.getSession()

    /**
     * Formats the total with the merchant's currency, not the order's.
     */
    fun formatPrice(order: Order.Food): String {
        val formatter = priceMapper.formatterFor(order.merchant.currency)

        return formatter.formatPrice(order.price.total)
    }
}

/*
 * Derives what an order status card shows from an Order, its OrderStatus and the tracking flags.
 * toViewModel combines the helpers here: subtitle, statusMessage, statusIcon and isPreDelivery
 * decide the text, icon and arrival format. The feed state decides which tracking flag each helper
 * gets. Small helpers also extract the order's stage, address and item totals.
 */
package app.order.tracking

import android.graphics.drawable.Drawable
import app.android.AppResources
import app.res.strings.DrawableIds
import app.res.strings.StringResourceIds
import app.discover.model.OrderStatusCard
import app.discover.model.toOrderStatus
import app.ui.util.heavy
import app.order.model.Order
import app.order.model.OrderStage
import app.order.model.OrderStatus
import app.feed.FeedManager

val Order.canTrack: Boolean
    get() {
        val statuses = listOf(
                OrderStatus.PENDING.responseName,
                OrderStatus.READY.responseName,
                OrderStatus.ACCEPTED.responseName,
                OrderStatus.CAPTAIN_PICKUP.responseName,
                OrderStatus.ON_THE_WAY.responseName)
        // The order's status string is compared with the responseName of five statuses;
        // NOT_RECEIVED is not among them.
        return statuses.contains(status)
    }

fun Order.currentStage(): OrderStage? {
    // Picks the last stage that is partly done, meaning completion is neither 0 nor 1; returns
    // null when stages is null or no stage is in progress.
    return stages?.lastOrNull { it.completion != 1f && it.completion != 0f }
}

fun Order.addressNickname(): String? {
    return dropOff.getNickname() ?: dropOff.getName() ?: dropOff.getFullAddress()
}

fun Order.statusMessage(res: AppResources, isTracking: Boolean, status: OrderStatus): String? {
    return if (!isTracking) {
        status.toOrderStatus().cardDescription?.let { res.getString(it) }
    } else if (status.isCancelledByUser()) {
        res.getString(StringResourceIds.orderTracking_statusCancelled)
    } else if (status.isCancelled()) {
        // The first stage's message is preferred as the cancellation text, with a generic warning
        // as the fallback.
        stages?.get(0)?.message ?: res.getString(StringResourceIds.orderTracking_statusCancelledWarning)
    } else if (status.isDelivered()) {
        addressNickname()?.let {
            res.getSpannedString(StringResourceIds.tracking_deliveredTo, it.heavy()).toString()
        }
    } else {
        null
    }
}

fun Order.subtitle(res: AppResources, isTracking: Boolean, status: OrderStatus): String? {
    val defaultStatusSubtitle = res.getString(status.toOrderStatus().cardTitle)
    return if (isTracking && status.isAnyCancelled()) {
        cancelledAt?.let {
            res.formatString(StringResourceIds.tracking_cancelledAtTime, it.formatAsTime())
        }
    } else if (isTracking && status.isDelivered()) {
        deliveredAt?.let {
            res.formatString(StringResourceIds.tracking_deliveredAtTime, it.formatAsTime())
        }
    } else if (isTracking) {
        currentStage()?.title
    } else {
        defaultStatusSubtitle
    } ?: defaultStatusSubtitle
}

fun Order.fullAddress(): String {
    return dropOff.getFullAddress()
}

fun statusIcon(status: OrderStatus, res: AppResources, isTracking: Boolean): Drawable? {
    return if (isTracking && status.isFailed()) {
        res.getDrawable(DrawableIds.ic_exclamation)
    } else if (isTracking && status.isDelivered()) {
        res.getDrawable(DrawableIds.ic_tick_grey)
    } else {
        null
    }
}

fun isPreDelivery(status: OrderStatus): Boolean {
    val statuses = listOf(
            OrderStatus.NOT_RECEIVED,
            OrderStatus.PENDING,
            OrderStatus.READY,
            OrderStatus.ACCEPTED,
            OrderStatus.CAPTAIN_PICKUP)
    return statuses.contains(status)
}

fun toViewModel(order: Order, isTracking: Boolean, res: AppResources, featureManager: FeedManager) : OrderStatusCard {
    val status = order.orderStatus
    val eta = order.expectedArrival?.getEtaMinutes()
    val canTrack = featureManager.feedState.liveTrackingEnabled
    val canBasicTrack = featureManager.feedState.trackingEnabled
    // Either flag enables tracking-style subtitles and arrival times, but only liveTrackingEnabled
    // is passed to statusMessage and statusIcon. The isTracking argument is used only for
    // supportsTracking.
    val anyTracking = canBasicTrack || canTrack
    return OrderStatusCard (
            orderId = order.id,
            orderStatus = status,
            descriptionLocalized = order.subtitle(res, anyTracking, status),
            title = res.getString(status.toOrderStatus().cardTitle),
            restaurantName = when (order) {
                    is Order.Food -> order.merchant.name
                    is Order.OrderDetail.Send -> res.getString(StringResourceIds.melneTo_flowSelectionDeliveryTitle)
                    is Order.OrderDetail.Buy -> res.getString(StringResourceIds.melneTo_flowSelectionShoppingTitle)
                },
            description = order.statusMessage(res, canTrack, status),
            eta = eta,
            expectedArrival = if (anyTracking && isPreDelivery(status)) order.expectedArrival?.formatRange() else if (anyTracking && !isPreDelivery(status)) order.expectedArrival?.formatPrecise() else order.expectedArrival?.format(),
            deliveryProgress = if (status.isDelivered()) 100 else if (status.isOnRoute()) 75 else if (status.isActiveDelivery()) 50 else if (status.isPending()) 25 else 0,
            iconDrawable = statusIcon(status, res, canTrack),
            floating = true,
            supportsTracking = isTracking
    )
}

fun Order.Food.totalItemCount(): Int {
    return items.fold(0) { total, next -> total + next.count }
}

fun Order.Food.toItemIdListString(): String {
    // Joins item ids in item order, so ids 3 and 7 give "3,7"; no items gives an empty string.
    return items.fold(emptyList<Any>()) { ids, item -> ids + item.id }.joinToString(",")
}

/*
 * Converts the order module's status into this package's display enum, pairing each constant with
 * the one of the same name.
 */
package app.discover.model

import app.order.model.OrderStatus as AppOrderStatus

/**
 * Used as an expression, this when has no else branch, so it must cover every AppOrderStatus
 * value; a value added there fails compilation until it is mapped here. The return type is
 * inferred as this package's OrderStatus, not the imported alias.
 */
internal fun AppOrderStatus.toOrderStatus() = when (this) {
    AppOrderStatus.PROCESSING -> OrderStatus.PROCESSING
    AppOrderStatus.PLACING_ORDER_FAILED -> OrderStatus.PLACING_ORDER_FAILED
    AppOrderStatus.PENDING -> OrderStatus.PENDING
    AppOrderStatus.ACCEPTED -> OrderStatus.ACCEPTED
    AppOrderStatus.READY -> OrderStatus.READY
    AppOrderStatus.CAPTAIN_PICKUP -> OrderStatus.CAPTAIN_PICKUP
    AppOrderStatus.ON_THE_WAY -> OrderStatus.ON_THE_WAY
    AppOrderStatus.ARRIVED -> OrderStatus.ARRIVED
    AppOrderStatus.DELIVERED -> OrderStatus.DELIVERED
    AppOrderStatus.NOT_RECEIVED -> OrderStatus.NOT_RECEIVED
    AppOrderStatus.CANCELLED -> OrderStatus.CANCELLED
    AppOrderStatus.CANCELLED_BY_USER -> OrderStatus.CANCELLED_BY_USER
    AppOrderStatus.PROCESSING_OA -> OrderStatus.PROCESSING_OA
    AppOrderStatus.PENDING_OA -> OrderStatus.PENDING_OA
    AppOrderStatus.DRIVER_ASSIGNED_OA -> OrderStatus.DRIVER_ASSIGNED_OA
    AppOrderStatus.DRIVER_HERE_OA -> OrderStatus.DRIVER_HERE_OA
    AppOrderStatus.TRIP_STARTED_OA -> OrderStatus.TRIP_STARTED_OA
    AppOrderStatus.TRIP_ENDED_OA -> OrderStatus.TRIP_ENDED_OA
}

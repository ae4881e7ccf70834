/*
 * Splits the statuses into one list for food orders and one for the _OA family. CANCELLED,
 * CANCELLED_BY_USER and PLACING_ORDER_FAILED appear in both lists, while NOT_RECEIVED appears only
 * in the food list.
 */
package app.order.model

val orderFoodStatusList = listOf(
    OrderStatus.PROCESSING,
    OrderStatus.PLACING_ORDER_FAILED,
    OrderStatus.PENDING,
    OrderStatus.ACCEPTED,
    OrderStatus.READY,
    OrderStatus.CAPTAIN_PICKUP,
    OrderStatus.ON_THE_WAY,
    OrderStatus.ARRIVED,
    OrderStatus.DELIVERED,
    OrderStatus.NOT_RECEIVED,
    OrderStatus.CANCELLED,
    OrderStatus.CANCELLED_BY_USER,
)

val melneToStatusList = listOf(
    OrderStatus.PROCESSING_OA,
    OrderStatus.PENDING_OA,
    OrderStatus.DRIVER_ASSIGNED_OA,
    OrderStatus.DRIVER_HERE_OA,
    OrderStatus.TRIP_STARTED_OA,
    OrderStatus.TRIP_ENDED_OA,
    OrderStatus.CANCELLED,
    OrderStatus.CANCELLED_BY_USER,
    OrderStatus.PLACING_ORDER_FAILED,
)

/*
 * Immutable display data for one order's status card: id, status, texts with optional localized
 * variants, ETA, progress, two flags and an optional icon drawable.
 */
package app.discover.model

import android.graphics.drawable.Drawable
import app.order.model.OrderStatus

data class OrderStatusCard(
    val orderId: Int,
    val orderStatus: OrderStatus,
    val title: String,
    val titleLocalized: String? = null,
    val restaurantName: String,
    val description: String?,
    val descriptionLocalized: String? = null,
    val eta: Int?,
    val expectedArrival: String?,
    val deliveryProgress: Int,
    val supportsTracking: Boolean,
    val floating: Boolean,
    val iconDrawable: Drawable? = null
)

/*
 * Row models of the order summary list. Objects cover the empty, loading and failure states, and
 * data classes carry the location, notes, fee, item, total and expand-toggle data.
 */
package app.checkout.ui.items

import delivery.estimate.EstimatedDeliveryTimeRange

sealed class OrderSummaryState {
    object Empty : OrderSummaryState()

    object Loading : OrderSummaryState()

    object Failure : OrderSummaryState()

    data class Location(
        val pickUp: String,
        val dropOff: String,
        val estimatedTime: EstimatedDeliveryTimeRange
    ) : OrderSummaryState()

    data class Notes(
        val note: String,
        val expanded: Boolean = false
    ) : OrderSummaryState()

    data class Send(
        val fee: String?,
        val multiplier: Double
    ) : OrderSummaryState()

    data class BuyingItem(
        val id: String,
        val name: String,
        val count: Int,
        val isLastVisibleItem: Boolean = false
    ) : OrderSummaryState() {
        /**
         * The limit is exclusive: a count of 24 gives true, while 25 or more gives false.
         */
        val isCountBelowLimit: Boolean
            get() = count < 25
    }

    data class BuyTotal(
        val estimatedOrderValue: String,
        val estimatedDeliveryFee: String,
        val estimatedTotal: String,
        val multiplier: Double
    )

    data class ShowMoreLess(val isExpanded: Boolean = false) : OrderSummaryState()
}

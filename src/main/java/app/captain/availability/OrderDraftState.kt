/*
 * Describes a mutable order draft that also serves as a PayRepository. It exposes the draft's
 * fields as read-write properties, operations to edit items, presence checks, a reset, and
 * conversion of the current state into an OrderRequest.
 */
package app.captain.availability

import api.model.AddressItem
import api.model.EstimatedPriceRange
import app.order.model.OrderBuyingItem
import app.order.model.OrderRequest
import delivery.estimate.OrderEstimate
import delivery.estimate.OrderFlow
import payment.card.form.PayRepository

interface OrderDraftState : PayRepository {
    var items: List<OrderBuyingItem>
    var note: String
    var pickup: AddressItem
    var dropOff: AddressItem
    var estimate: OrderEstimate
    var deliveryFee: EstimatedPriceRange?
    var fulfillmentType: OrderFlow

    fun removeBlankItems()
    fun hasPickup(): Boolean
    fun reset()
    fun hasEstimate(): Boolean
    fun hasDropOff(): Boolean
    fun addItem(name: String, count: Int)
    fun removeItem(id: String)
    fun buildOrderRequest(): OrderRequest
}

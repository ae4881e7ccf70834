/*
 * Holds one cancellation reason, and every field has a default, so it can be built with no
 * arguments.
 */
package delivery.estimate

data class OrderCancellationReason(
    var id: Int =0,
    var title: String? =null,
    var type: String? =null
)

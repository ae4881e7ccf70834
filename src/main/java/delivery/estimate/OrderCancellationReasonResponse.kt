/*
 * Wraps the reasons, read from JSON key cancellation_reasons, plus an optional warning message.
 */
package delivery.estimate

import com.google.gson.annotations.SerializedName

data class OrderCancellationReasonResponse(
    @SerializedName("cancellation_reasons")
    var reasons: List<OrderCancellationReason>? = null,
    var warningMessage: String? = null
)

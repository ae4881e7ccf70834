/*
 * Maps server flow strings to the two flows and on to ServiceType.
 */
package delivery.estimate

import app.order.types.ServiceType

enum class OrderFlow(val value: String) {
    SEND("courier"),
    BUY("shop");

    companion object {

        /**
         * Matching ignores case, so "Courier" finds SEND and unknown text returns null.
         */
        fun findByValue(text: String) = values().find { it.value.equals(text, ignoreCase = true) }

        fun toOrderType(flow: OrderFlow): ServiceType = when (flow) {
            SEND -> ServiceType.SEND
            BUY -> ServiceType.BUY
        }

        /**
         * Returns null rather than throwing when the text matches neither value.
         */
        fun toOrderTypeFromText(orderType: String): ServiceType? = findByValue(orderType)?.run {
            toOrderType(this)
        }
    }
}

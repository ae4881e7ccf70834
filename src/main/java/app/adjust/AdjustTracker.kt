package app.adjust

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/**
 * Sends one Adjust event per call: the event token names it, and the block fills its parameters,
 * revenue and order id (AdjustAnalytics).
 */
class AdjustTracker {
    fun track(token: String, block: AdjustEvent.() -> Unit = {}) {
        Adjust.trackEvent(AdjustEvent(token).apply(block))
    }
}

/**
 * Adds each pair as a callback parameter of the event.
 */
fun AdjustEvent.addParameters(vararg parameters: Pair<String, String>) {
    parameters.forEach { (key, value) -> addCallbackParameter(key, value) }
}

/*
 * Describes an analytics agent that wraps another, so callers can reach and type-check the
 * innermost agent beneath any chain of wrappers.
 */
package app.analytics.wrapper

import app.analytics.AnalyticsAgent as BaseAnalyticsAgent
import kotlin.reflect.KClass

interface AnalyticsAgent {
    val delegate: BaseAnalyticsAgent

    // Follows the chain of wrapping agents down to the innermost one.
    val rootAgent: BaseAnalyticsAgent
        get() {
            var current: BaseAnalyticsAgent = delegate
            while (current is AnalyticsAgent)
                current = current.delegate
            return current
        }

    fun isOfType(type: KClass<out BaseAnalyticsAgent>): Boolean {
        val final = rootAgent
        // Compares exact runtime classes, so a subclass of type gives false.
        return final::class == type
    }
}

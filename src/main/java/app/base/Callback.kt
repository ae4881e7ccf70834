/*
 * Single-method listener that receives analytics events.
 */
package app.base

interface Callback {
    fun accept(event: AnalyticsEvent)
}

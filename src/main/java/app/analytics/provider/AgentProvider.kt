/*
 * Exposes an AnalyticsConfig through a single read-only agent property.
 */
package app.analytics.provider

import k.h.p.c.analytics.AnalyticsConfig

interface AgentProvider {
    val agent: AnalyticsConfig
}

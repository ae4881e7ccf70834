/*
 * Holds an analytics agent that is read lazily from the provider on first access.
 */
package app.auth.session

import app.analytics.AnalyticsAgent
import app.analytics.provider.AgentProvider

class Session(
    private val analyticsProvider: AgentProvider
) {
    private val agent: AnalyticsAgent? by lazy {
        analyticsProvider.agent.agent
    }
}

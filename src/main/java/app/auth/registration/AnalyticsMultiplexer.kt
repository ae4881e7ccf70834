/*
 * Sends analytics calls to one agent per configured source. Each source's class is looked up in
 * configAgentTypes. The first supplied agent of the matching class, or a
 * ShortCircuitAnalyticsAgent wrapping that type, is bound to that source in agentsByConfig.
 * activeAgents is the distinct set of those bound agents. Attribute, user id and isEnabled calls
 * go to every active agent, while custom events go only to the agents whose source matches the
 * event's MiniApp, on the IO dispatcher.
 */
package app.auth.registration

import app.analytics.AnalyticsAgent
import k.h.p.c.analytics.EventType
import app.analytics.velnotec.VelnotecTracker
import analytics.braze.BrazeAnalyticsAgent
import app.analytics.firebase.FirebaseAnalyticsAgent
import app.auth.registration.ShortCircuitAnalyticsAgent
import app.analytics.sources.VelnotecSource
import app.analytics.sources.AnalyticsSource
import app.analytics.sources.ApptimizeSource
import app.analytics.sources.BrazeSource
import app.analytics.sources.CrashlyticsSource
import app.analytics.sources.FirebaseSource
import app.crashlytics.CrashlyticsAgent
import app.experiments.apptimize.ApptimizeProvider
import app.miniapp2.MiniApp
import app.repository.factory.DispatcherProvider
import kotlin.reflect.KClass
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AnalyticsMultiplexer(
    private val analyticsConfigurations: List<AnalyticsSource>,
    private val agents: List<AnalyticsAgent>,
    private val dispatchers: DispatcherProvider
) : AnalyticsAgent {

    /**
     * Built on first use, with keys in the order of analyticsConfigurations. A source whose class
     * has no entry in configAgentTypes gets no key at all. A mapped source with no matching agent
     * is stored with a null value.
     */
    private val agentsByConfig: Map<AnalyticsSource, AnalyticsAgent?> by lazy {
        val result = LinkedHashMap<AnalyticsSource, AnalyticsAgent?>()
        for (source in analyticsConfigurations) {
            val agentType = configAgentTypes[source::class]
            agentType?.let { agentClass: KClass<out AnalyticsAgent> ->
                result[source] = agents.firstOrNull { analyticsAgent: AnalyticsAgent ->
                    analyticsAgent::class == agentClass || // Direct class match (for simple cases)
                            (analyticsAgent is ShortCircuitAnalyticsAgent && analyticsAgent.isOfType(agentClass)) // Wrapped agent match
                }
            }
        }
        result
    }

    private val activeAgents: List<AnalyticsAgent> by lazy {
        // filterNotNull drops sources without an agent. distinct stops an agent bound to two
        // sources from being called twice by applyToAll.
        agentsByConfig.values.filterNotNull().distinct()
    }

    override fun setAttribute(name: String, value: Any?): Boolean {
        return applyToAll { it.setAttribute(name, value) }
    }

    override fun recordCustomEvent(
        eventSource: MiniApp, 
        eventName: String, 
        eventType: EventType, 
        map: Map<String, Any>?
    ): Boolean {
        // Record the event on the IO dispatcher so the caller is not blocked
        GlobalScope.launch(dispatchers.io) {
            // A source without an agent counts as false. The agent call sits before && so that an
            // earlier false never skips the agents that follow.
            analyticsConfigurations
                .filter { it.source == eventSource }
                .fold(true) { acc, conf ->
                    (agentsByConfig[conf]?.recordCustomEvent(
                        eventSource,
                        eventName,
                        eventType,
                        map
                    ) ?: false) && acc
                }
        }
        // Returns at once, before any agent has run, so this value says nothing about the agents'
        // results.
        return true
    }

    override fun isEnabled(): Boolean {
        return applyToAll { it.isEnabled() }
    }

    override fun setUserId(userId: String?): Boolean {
        return applyToAll { it.setUserId(userId) }
    }

    // Every agent is invoked; the result is true only if all of them returned true
    private fun applyToAll(predicate: (AnalyticsAgent) -> Boolean): Boolean {
        // For example, if two agents return false then true, acc goes from true to false and stays
        // false, and the second agent still runs.
        return activeAgents.fold(true) { acc, agent ->
            predicate(agent) && acc
        }
    }

    // Map of analytics configuration types to their corresponding analytics agent types.
    companion object {
        /**
         * Matched on the source's exact runtime class, so a subclass of a listed source class gets
         * no agent.
         */
        val configAgentTypes: Map<KClass<out AnalyticsSource>, KClass<out AnalyticsAgent>> = mapOf(
            FirebaseSource::class to FirebaseAnalyticsAgent::class,
            CrashlyticsSource::class to CrashlyticsAgent::class,
            ApptimizeSource::class to ApptimizeProvider::class,
            BrazeSource::class to BrazeAnalyticsAgent::class,
            VelnotecSource::class to VelnotecTracker::class
        )
    }
}

package app.auth.registration

import app.analytics.AnalyticsAgent
import app.analytics.velnotec.VelnotecTracker
import analytics.braze.BrazeAnalyticsAgent
import app.analytics.firebase.FirebaseAnalyticsAgent
import app.crashlytics.CrashlyticsAgent
import app.experiments.apptimize.ApptimizeProvider
import app.store.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Experiment keys that enable each analytics agent
private object ExperimentKeys {
    /**
     * Remote-config keys. A key that is missing or unset counts as enabled because of the default
     * below.
     */
    const val GA = "sa_analytic_enabled_ga"
    const val VELNOTEC = "sa_analytic_enabled_velnotec"
    const val CRASHLYTICS = "sa_analytic_enabled_crashlytics"
    const val APPTIMIZE = "sa_analytic_enabled_apptimize"
    const val BRAZE = "sa_analytic_enabled_braze"
}

class RegistrationHolder(
    private val experiment: RemoteConfig
) {

    /**
     * Maps agent to experiment key using when expression
     */
    private fun getExperimentKey(agent: AnalyticsAgent): String? {
        // Uses `is` checks, so subclasses get their parent's key. Agents of any other type have no
        // key and are always treated as enabled.
        return when (agent) {
            is FirebaseAnalyticsAgent -> ExperimentKeys.GA
            is VelnotecTracker -> ExperimentKeys.VELNOTEC
            is CrashlyticsAgent -> ExperimentKeys.CRASHLYTICS
            is ApptimizeProvider -> ExperimentKeys.APPTIMIZE
            is BrazeAnalyticsAgent -> ExperimentKeys.BRAZE
            else -> null // Orphaned agents should remain enabled
        }
    }

    /**
     * Checks whether the [agent] is enabled or not as far as configuration is concerned.
     */
    suspend fun isAnalyticsConfigurationEnabled(
        agent: AnalyticsAgent
    ): Boolean {
        val experimentKey = getExperimentKey(agent)
        return if (experimentKey != null) {
            // The lookup runs on the Default dispatcher, off the caller's thread.
            withContext(Dispatchers.Default) {
                experiment.boolean(experimentKey, default = true)
            }
        } else {
            true
        }
    }
}

/*
 * Reads one flag's string value from the feature source's superAppExperiment, keyed by the flag's
 * key; the result may be null.
 */
package app.apptimize

import app.apptimize.ApptimizeFeatureManager.EnumFeatureSource
import app.feed.UiExperimentFlag

class ExperimentVarValueFetch(private val experiementManager: EnumFeatureSource, private val variable: UiExperimentFlag) {

    suspend fun fetch(): String? {
        val superFtAppExperiments = experiementManager.superAppExperiment
        return superFtAppExperiments.string(variable.key)
    }
}

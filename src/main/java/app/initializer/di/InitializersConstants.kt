/*
 * Immutable pair of the experiments token and the analytics configuration.
 */
package app.initializer.di

import app.analytics.sources.AnalyticsConfig
import app.experiments.apptimize.ApptimizeToken

data class InitializersConstants(
        val experiments: ApptimizeToken,
        val analytics: AnalyticsConfig
)

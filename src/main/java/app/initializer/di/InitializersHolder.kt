/*
 * Wraps InitializersConstants behind an internal constructor and exposes its two values through
 * getters that read the wrapped constants on each access.
 */
package app.initializer.di

import app.analytics.sources.AnalyticsConfig
import app.experiments.apptimize.ApptimizeToken

open class InitializersHolder internal constructor(internal val initializersConstants: InitializersConstants) {

    val analytics: AnalyticsConfig
        get() = initializersConstants.analytics

    val experiments: ApptimizeToken
        get() = initializersConstants.experiments
}

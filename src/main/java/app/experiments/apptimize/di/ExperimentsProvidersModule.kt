/*
 * Builds the experiment objects used across the app: an analytics agent wrapping Apptimize, the
 * ordered list of LocalStore providers, and Apptimize exposed as the StoreMarker.
 */
package app.experiments.apptimize.di

import android.content.Context
import k.h.p.c.analytics.CrashReportingBridge
import app.analytics.wrapper.LazyYetStudiousAnalyticsAgent
import app.bootstrap.config.ApplicationConfig
import app.experiment.factory.RemoteConfigExperimentProvider
import app.experiments.apptimize.ApptimizeProvider
import app.experiments.apptimize.MapExperimentProvider
import app.store.LocalStore
import app.store.StoreMarker
import javax.inject.Provider

/**
 * Provides the experiment providers used across the app.
 *
 * Firebase Remote Config is only included when it is enabled in the [ApplicationConfig].
 */
object ExperimentsProvidersModule {

    fun provideExperiments(
        appContext: Context,
        apptimizeExperimentProvider: ApptimizeProvider,
    ): LazyYetStudiousAnalyticsAgent {

        // The crash-reporting bridge does nothing when initialized, so only the Apptimize provider
        // supplies behaviour to the agent.
        return LazyYetStudiousAnalyticsAgent(
            appContext,
            // no-op callback
            object : CrashReportingBridge { override fun initialize(context: Context) {} },
            apptimizeExperimentProvider
        )
    }

    fun provideProviders(
        appConfig: ApplicationConfig,
        apptimize: ApptimizeProvider,
        mapExperimentProvider: MapExperimentProvider,
        remoteConfig: Provider<RemoteConfigExperimentProvider>,
        flavoredList: List<LocalStore>
    ): List<LocalStore> {

        val baseProviders: MutableList<LocalStore> = mutableListOf()

        baseProviders.add(mapExperimentProvider)

        baseProviders.add(apptimize)

        // get() is called only inside this branch, so no Remote Config instance is requested when
        // Firebase is disabled.
        if (appConfig.analytics.enableFirebase) {
            baseProviders.add(remoteConfig.get())
        }

        // Flavored stores come first, followed by the map defaults, then Apptimize, then Remote
        // Config if it was added. For example, one flavored store with Firebase enabled gives
        // [flavored, map, apptimize, remoteConfig].
        return flavoredList + baseProviders
    }

    fun provideExperimentProvider(apptimize: ApptimizeProvider): StoreMarker {
        return apptimize
    }
}

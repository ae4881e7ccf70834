/*
 * Dagger module that wires the app's analytics from the AnalyticsConfig and ApplicationConfig
 * given to its constructor. It builds the Crashlytics, Firebase, Braze, Velnotec and Adjust
 * pieces. The Firebase, Braze and Velnotec initializer and agent pairs are wrapped in
 * LazyYetStudiousAnalyticsAgent. That wrapped set feeds both the AnalyticsAgent set, with
 * Crashlytics added, and the CrashReportingBridge set, with the enabled Adjust initializers added.
 * The CrashReporter set holds only Crashlytics.
 */
package pay.di.factories

import android.content.Context
import analytics.braze.BrazeAnalyticsAgent
import analytics.braze.BrazeInitializer
import app.analytics.adjust2.AdjustInitializer
import app.analytics.adjust2.JvInitializer
import app.analytics.adjust2.PrimaryAdjustInitializer
import app.analytics.velnotec.VelnotecInitializer
import app.analytics.velnotec.VelnotecTracker
import app.analytics.firebase.FirebaseAnalyticsAgent
import app.analytics.firebase.FirebaseInitializer
import app.analytics.sources.AnalyticsConfig
import app.analytics.wrapper.LazyYetStudiousAnalyticsAgent
import app.auth.IdpSession
import app.bootstrap.LifecycleRegistrar
import app.bootstrap.config.ApplicationConfig
import app.bootstrap.config.BuildInfo
import app.crashlytics.CrashlyticsAgent
import app.location.area.AreaSource
import app.persistence.api.KeyValueStoreFactory
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import k.h.p.c.analytics.AnalyticsAgent
import k.h.p.c.analytics.CrashReporter
import k.h.p.c.analytics.CrashReportingBridge
import k.h.p.c.analytics.attribution.AttributionSource

@Module
open class PayModule(
    private val analyticConfig: AnalyticsConfig,
    private val containerConfig: ApplicationConfig
) {

    /**
     * With enableCrashlytics false the agent sends nothing to Crashlytics and only returns its
     * flags.
     */
    @Provides
    fun provideCrashlyticsAgent() = CrashlyticsAgent(containerConfig.analytics.enableCrashlytics)



    @Provides
    fun provideFirebaseAgent(
        appContext: Context,
        identityAgent: IdpSession,
        buildInfo: BuildInfo
    ) = FirebaseAnalyticsAgent(appContext, identityAgent.isLoggedIn, buildInfo.versionCode)

    @Provides
    fun provideFirebaseInitializer(): FirebaseInitializer = FirebaseInitializer(
        containerConfig.analytics.enableFirebase,
        analyticConfig.firebaseProjectConfig
    )




    /**
     * Adjust initializers come through Providers, so each one is created only when its flag is
     * set. With only enableAdjustSdk on, for example, the set holds the wrapped agents plus the
     * primary initializer.
     */
    @Provides
    fun provideAdjustInitializers(
        wrappedAgents: @JvmSuppressWildcards Set<LazyYetStudiousAnalyticsAgent>,
        calvatorAdjust: Provider<AdjustInitializer>,
        jvAdjust: Provider<JvInitializer>,)
            : Set<CrashReportingBridge> = mutableSetOf<CrashReportingBridge>().apply {
        this += wrappedAgents
        if (containerConfig.analytics.enableAdjustSdk)
            this += calvatorAdjust.get()
        if (containerConfig.analytics.enableAdjustSdkJv)
            this += jvAdjust.get()
    }

    /**
     * Both Adjust bindings read only the module's AnalyticsConfig, each using its own token and
     * key secret pair.
     */
    @Provides
    fun provideAdjustInitializer(): AdjustInitializer = PrimaryAdjustInitializer(
        analyticConfig.adjustToken,
        analyticConfig.adjustKeySecret
    )

    @Provides
    fun provideJvAdjust(): JvInitializer = JvInitializer(
        analyticConfig.adjustJvToken,
        analyticConfig.adjustJvKeySecret
    )



    @Provides
    fun provideAgentSet(
        crashlyticsAgent: CrashlyticsAgent,
    ): Set<CrashReporter> {
        // Crashlytics is the only CrashReporter bound here.
        return setOf(crashlyticsAgent)
    }

    @Provides
    fun provideAgents(
        crashlyticsAgent: CrashlyticsAgent,
        wrappedAgents: @JvmSuppressWildcards Set<LazyYetStudiousAnalyticsAgent>
    ): Set<AnalyticsAgent> {
        // Set plus keeps the wrapped agents and adds Crashlytics after them. With Firebase
        // disabled, the result holds at most Braze, Velnotec and Crashlytics.
        return wrappedAgents + crashlyticsAgent
    }


    /**
     * Firebase is wrapped only when enabled, and its Providers are resolved only inside that
     * check. Braze and Velnotec are always wrapped.
     */
    @Provides
    fun provideWrappedAgents(
        appContext: Context,
        firebaseInitializer: Provider<FirebaseInitializer>,
        firebaseAgent: Provider<FirebaseAnalyticsAgent>,
        brazeAgent: BrazeAnalyticsAgent,
        brazeInitializer: BrazeInitializer,
        velnotecAgent: VelnotecTracker,
        velnotecInitializer: VelnotecInitializer,
        appConfig: ApplicationConfig
    ): Set<LazyYetStudiousAnalyticsAgent> = mutableSetOf<LazyYetStudiousAnalyticsAgent>().apply {
        if (appConfig.analytics.enableFirebase) {
            add(LazyYetStudiousAnalyticsAgent(appContext, firebaseInitializer.get(), firebaseAgent.get()))
        }
        add(LazyYetStudiousAnalyticsAgent(appContext, brazeInitializer, brazeAgent))
        add(LazyYetStudiousAnalyticsAgent(appContext, velnotecInitializer, velnotecAgent))
    }

    @Provides
    fun provideBrazeAgent(
        context: Context,
        keyValueDataSourceFactory: KeyValueStoreFactory
    ) = BrazeAnalyticsAgent(context, keyValueDataSourceFactory)

    @Provides
    fun provideVelnotecAgent(
        calvatorLocationProvider: AreaSource
    ) = VelnotecTracker(calvatorLocationProvider)

    /**
     * The Velnotec initializer takes velnotecToken and optionalToken from the AnalyticsConfig.
     */
    @Provides
    fun provideVelnotecInitializer() =
        VelnotecInitializer(
            analyticConfig.velnotecToken,
            analyticConfig.optionalToken
        )

    /**
     * Exposes the constructor's config so that bindings such as provideWrappedAgents and
     * provideConfiguredAgent can inject it.
     */
    @Provides
    fun provideApplicationConfig(): ApplicationConfig = containerConfig


    /**
     * The third argument is always false, whatever the config says. Enabling depends on
     * enableAppboy, and the token is brazeToken.
     */
    @Provides
    fun provideBrazeInitializer(
        activityLifecycleListener: LifecycleRegistrar
    ) = BrazeInitializer(
        containerConfig.analytics.enableAppboy,
        analyticConfig.brazeToken,
        false,
        activityLifecycleListener
    )


    @Provides
    fun provideConfiguredAgent(
        applicationConfig: ApplicationConfig,
        calvatorAdjustInitializableAgent: Lazy<AdjustInitializer>
    ): AttributionSource {
        // ConfiguredAgent does not store its parameters and never calls get on the Lazy, so this
        // binding by itself does not create the Adjust initializer.
        return ConfiguredAgent(applicationConfig,  calvatorAdjustInitializableAgent)
    }

    class ConfiguredAgent(
        @Suppress("UNUSED_PARAMETER") agentPreferences: ApplicationConfig,
        @Suppress("UNUSED_PARAMETER") calvatorAdjustInitializableAgent: Lazy<*>
    ) : AttributionSource
}

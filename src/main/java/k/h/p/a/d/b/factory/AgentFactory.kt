/*
 * Builds the analytics wiring as a Dagger module. Sources come from the app's analytics flags and
 * from each mini app's startup flags. Every injected agent is wrapped in
 * ShortCircuitAnalyticsAgent and joined with the sources in an AnalyticsMultiplexer. That
 * multiplexer, together with the crash reporters, is published as the AgentProvider. The module
 * also binds small adapters for ConfigProvider, FeatureFlags, AuthDependencies and ModuleFactory,
 * and republishes the mini app factory map it was constructed with.
 */
package k.h.p.a.d.b.factory

import android.content.Context
import app.analytics.provider.AgentProvider
import app.analytics.sources.AnalyticsSource
import app.analytics.sources.VelnotecSource
import app.analytics.sources.ApptimizeSource
import app.analytics.sources.BrazeSource
import app.analytics.sources.CrashlyticsSource
import app.analytics.sources.FirebaseSource
import app.area.id.AreaIdSource
import app.auth.IdpSession
import app.auth.deps.AuthDependencies
import app.auth.registration.AnalyticsMultiplexer
import app.auth.registration.RegistrationHolder
import app.auth.registration.ShortCircuitAnalyticsAgent
import app.bootstrap.LifecycleRegistrar
import app.bootstrap.ListenerRegistry
import app.bootstrap.config.ApplicationConfig
import app.bootstrap.provider.ConfigProvider
import app.component.AppComponentFactory
import app.component.MiniAppComponents
import app.core.config.NavigationDefaults
import app.flags.FeatureFlags
import app.identity.UserSessionBroadcaster
import app.location.area.AreaSource
import app.miniapp2.MiniApp
import app.module.ModuleApi
import app.module.impl.ModuleFactory
import app.performance.PerformanceLogger
import app.repository.factory.DispatcherProvider
import app.analytics.AnalyticsAgent
import k.h.p.c.analytics.AnalyticsConfig
import k.h.p.c.analytics.CrashReporter
import k.h.p.c.analytics.attribution.AttributionSource
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import okhttp3.OkHttpClient
import superapp.core.eublock.EuBlockDataSource

/**
 * Both values come from whoever builds the graph; the map is read for per-app sources and also
 * published unchanged by provideMiniAppFactories.
 */
@Module
class AgentFactory(
  private val applicationConfig: ApplicationConfig,
  private val miniAppFactories: Map<MiniApp, AppComponentFactory>
) {

  /**
   * Builds a new list on every call, always in order: Crashlytics, Firebase, Velnotec, Apptimize,
   * Braze. All flags off gives an empty collection.
   */
  @Provides
  fun createPlatformConfigurations(): Collection<AnalyticsSource> {
    val collection = mutableListOf<AnalyticsSource>()

    applicationConfig.analytics.let { agent ->
      if (agent.enableCrashlytics) {
        collection.add(
          CrashlyticsSource(source = MiniApp.Platform)
        )
      }
      if (agent.enableFirebase) {
        collection.add(
          FirebaseSource(source = MiniApp.Platform)
        )
      }
      // The enableNewRelic flag adds an VelnotecSource.
      if (agent.enableNewRelic) {
        collection.add(
          VelnotecSource(source = MiniApp.Platform)
        )
      }
      if (agent.enableApptimize) {
        collection.add(
          ApptimizeSource(source = MiniApp.Platform)
        )
      }
      if (agent.enableAppboy) {
        collection.add(
          BrazeSource(source = MiniApp.Platform)
        )
      }
    }
    return collection
  }

  @Provides
  fun createMiniAppConfigurations(): List<AnalyticsSource> {
    // For each mini app, the same five flags are checked in the same order as for the platform,
    // and entries follow the map's iteration order.
    val list = mutableListOf<AnalyticsSource>()

    miniAppFactories.entries.forEach { (app, factory) ->
      factory.startupInitializer.let { component ->
        if (component.enableCrashlytics) {
          list.add(
            CrashlyticsSource(source = app)
          )
        }
        if (component.enableFirebase) {
          list.add(
            FirebaseSource(source = app)
          )
        }
        if (component.enableNewRelic) {
          list.add(
            VelnotecSource(source = app)
          )
        }
        if (component.enableApptimize) {
          list.add(
            ApptimizeSource(source = app)
          )
        }
        if (component.enableAppboy) {
          list.add(
            BrazeSource(source = app)
          )
        }
      }
    }

    // Platform sources always come last and are built fresh by a direct call, not injected. For
    // example, two mini apps enabling only Firebase plus a platform enabling Crashlytics and Braze
    // give Firebase(app1), Firebase(app2), Crashlytics(Platform), Braze(Platform).
    list.addAll(createPlatformConfigurations())

    return list
  }

  @Provides
  fun createAnalyticsSink(
    crashReporters: Set<@JvmSuppressWildcards CrashReporter>,
    analyticsMultiplexer: AnalyticsMultiplexer,
    adjustAnalyticsProvider: AttributionSource
  ): AgentProvider {
    // The multiplexer becomes the config's agent, and the crash reporters set is passed through as
    // is.
    return AnalyticsSinkProvider(
      analyticsConfig = AnalyticsConfig(
        agent = analyticsMultiplexer,
        crashReporters = crashReporters
      ),
      adjustAnalyticsProvider = adjustAnalyticsProvider
    )
  }

  internal class AnalyticsSinkProvider(
    private val analyticsConfig: AnalyticsConfig,
    adjustAnalyticsProvider: AttributionSource
  ) : AgentProvider {

    /**
     * Every read returns the one AnalyticsConfig given at construction.
     */
    override val agent: AnalyticsConfig
      get() = analyticsConfig
  }

  @Provides
  fun createAnalyticsMultiplexer(
    agents: Set<@JvmSuppressWildcards AnalyticsAgent>,
    configurations: List<@JvmSuppressWildcards AnalyticsSource>,
    shortCircuitManager: RegistrationHolder,
    dispatchers: DispatcherProvider
  ): AnalyticsMultiplexer {
    // Each agent is wrapped separately but shares one RegistrationHolder. Every wrapper launches
    // its own background check when created, so a set of three agents starts three checks.
    return AnalyticsMultiplexer(
      analyticsConfigurations = configurations,
      agents = agents.map { impl ->
        ShortCircuitAnalyticsAgent(
          impl = impl,
          analyticsShortCircuitManager = shortCircuitManager
        )
      },
      dispatchers = dispatchers
    )
  }

  @Provides
  fun createMiniAppLifecycle(
    activityLifecycleListener: LifecycleRegistrar,
    applicationLifecycleListener: ListenerRegistry,
    router: NavigationDefaults,
    locationProvider: AreaSource,
    serviceAreaProvider: AreaIdSource,
    performanceLogger: PerformanceLogger,
    okHttpClient: dagger.Lazy<OkHttpClient>
  ): ConfigProvider {
    // Each getter returns the injected object on every read, and applicationConfig comes from the
    // module's constructor rather than from the graph.
    return object : ConfigProvider {

      override val applicationConfig: ApplicationConfig get() {
        return this@AgentFactory.applicationConfig
      }

      override val lifecycleRegistrar: LifecycleRegistrar get() {
        return activityLifecycleListener
      }

      override val tracker: AreaIdSource get() {
        return serviceAreaProvider
      }

      override val listenerRegistry: ListenerRegistry get() {
        return applicationLifecycleListener
      }

      override val runtimeConfig: PerformanceLogger get() {
        return performanceLogger
      }
    }
  }

  @Provides
  fun createEuBlockProvider(
    euBlockProviderProvider: Provider<EuBlockDataSource>
  ): FeatureFlags {
    // The Provider is handed on without calling get(), so no EuBlockDataSource is created when
    // this binding is made.
    return EuBlockAgent(euBlockProvider = euBlockProviderProvider)
  }

  internal class EuBlockAgent(
    euBlockProvider: Provider<EuBlockDataSource>
  ) : FeatureFlags {
  }

  @Provides
  fun createIdentityAgent(
    identityAgent: IdpSession,
    userSessionBroadcaster: UserSessionBroadcaster
  ): AuthDependencies {
    // This pairs the session and broadcaster as authSession and authEventSource.
    return IdentityAgentBundle(identityAgent, userSessionBroadcaster)
  }

  internal class IdentityAgentBundle(
    override val authSession: IdpSession,
    override val authEventSource: UserSessionBroadcaster
  ) : AuthDependencies

  @Provides
  fun createLocaleUpdater(
    superAppLocaleUpdater: ModuleApi
  ): ModuleFactory {
    return LocaleUpdaterAgent(
      superAppLocaleUpdater = superAppLocaleUpdater
    )
  }

  internal class LocaleUpdaterAgent(
    superAppLocaleUpdater: ModuleApi
  ) : ModuleFactory {

  }

  @Provides
  fun provideMiniAppFactories(): Map<MiniApp, AppComponentFactory> {
    // This returns the constructor's map itself, so the graph sees exactly the factories used for
    // the mini app sources above.
    return miniAppFactories
  }

  fun getMiniAppProvider(context: Context): MiniAppComponents {
    return context.applicationContext as MiniAppComponents
  }
}

package app.initializer.di

import analytics.braze.push.BrazePushInitializer
import app.analytics.reactor.Reactor
import app.analytics.sources.AnalyticsConfig
import app.analytics.sources.firebase.FirebaseInitializer
import app.base2.DependenciesProviderFactory
import app.base2.EuBlockAnalyticsInitializer
import app.base2.NetworkClientsInitializer
import app.bootstrap.ContextInitializer
import app.bootstrap.config.ApplicationConfig
import app.bootstrap.miniapp.MiniAppDefinition
import app.cache.factory.lifecycle.LifecycleInitializer
import app.experiments.apptimize.AppExperimentsInitializer
import app.injection.factories.UserInfoSyncInitializer
import app.miniapp2.MiniApp
import app.miniapp2.MiniAppFactory
import app.network3.NetworkDependencies
import app.performance.startup.StartupTimeInitializer
import app.push.fcm.channel.PushNotificationChannelInitializer
import app.work.WorkManagerInitializer
import dagger.Lazy
import javax.inject.Provider

object InitializersModule {
	/**
	 * Returns the same instance typed as NetworkDependencies, with no wrapper.
	 */
	fun asCoreImpl(impl: NetworkClientsInitializer): NetworkDependencies = impl

	fun provideBrazePushInitializer(
			applicationConfig: ApplicationConfig,
			reactors: Lazy<Set<Reactor>>,
			analyticConfigConstants: AnalyticsConfig
	): BrazePushInitializer {
		// Reactors stay Lazy, so the reactor set is not resolved while this initializer is built.
		return BrazePushInitializer(analyticConfigConstants.brazeConfig, applicationConfig.environment.buildInfo, reactors)
	}

	fun provideInitializers(
			appConfig: ApplicationConfig,
			lifecycleInitializer: LifecycleInitializer,
			firebaseInitializer: Provider<FirebaseInitializer>,
			brazePushInitializer: BrazePushInitializer,
			euBlockAnalyticsInitializer: EuBlockAnalyticsInitializer,
			userInfoNotifier: UserInfoSyncInitializer,
			pushNotificationChannelInitializer: PushNotificationChannelInitializer,
			workManagerFactoryInitializer: WorkManagerInitializer,
			experimentProvidersInitializer: AppExperimentsInitializer,
			instabugInitializer: ContextInitializer,
			performanceInitializer: StartupTimeInitializer
	): List<ContextInitializer> {
		// The returned list keeps add order; when enabled, Firebase comes before the lifecycle
		// initializer.
		val initializers = ArrayList<ContextInitializer>()
		// Firebase is only set up when the app configuration enables it
		if (appConfig.environment.isFirebaseEnabled) {
			// The Provider defers creation: with Firebase disabled, get() is never called and no
			// FirebaseInitializer is obtained.
			initializers.add(firebaseInitializer.get())
		}
		initializers.add(lifecycleInitializer)
		initializers.add(performanceInitializer)
		initializers.add(workManagerFactoryInitializer)
		initializers.add(pushNotificationChannelInitializer)
		initializers.add(brazePushInitializer)
		initializers.add(experimentProvidersInitializer)
		initializers.add(euBlockAnalyticsInitializer)
		initializers.add(userInfoNotifier)
		initializers.add(instabugInitializer)
		return initializers
	}

	fun provideMiniApps(
			dependenciesProviderFactory: DependenciesProviderFactory,
			miniAppFactories: Map<MiniAppDefinition, MiniAppFactory>
	): Map<MiniAppDefinition, MiniApp> {
		// Each definition gets its own dependency bundle. FromDependencies factories take the
		// bundle whole; others get its seven parts separately. Map keys are unique, so no entry is
		// overwritten.
		return miniAppFactories.entries.associate { (definition, factory) ->
			val dependencies = dependenciesProviderFactory.createDependencies(definition)
			if (factory is MiniAppFactory.FromDependencies) {
				definition to factory.create(dependencies)
			} else {
				definition to factory.createMiniApp(
						dependencies.baseDependencies,
						dependencies.analyticsDependencies,
						dependencies.experimentDependencies,
						dependencies.networkDependencies,
						dependencies.locationDependencies,
						dependencies.identityDependencies,
						dependencies.deepLinkDependencies
				)
			}
		}
	}

	/**
	 * Mini apps without a reactor are skipped, and duplicate reactors collapse in the set. An
	 * empty map gives an empty set.
	 */
	fun provideReactors(miniApps: Map<MiniAppDefinition, MiniApp>): Set<Reactor> {
		return miniApps.mapNotNull { it.value.reactor }.toSet()
	}

}

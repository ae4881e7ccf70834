/*
 * Provides startup wiring as plain functions. It exposes the network clients initializer as
 * NetworkDependencies and builds the Braze push initializer from configuration and a lazy handler
 * set. It assembles the ordered list of context initializers and creates one startup component per
 * mini app. collectReactors then gathers the components' non-null analytics handlers into a set,
 * the same element type the push initializer takes lazily.
 */
package app.initializer.di

import app.braze.push.BrazePushInitializer
import app.braze.notification.BrazeSilentMessageHandler
import app.analytics.sources.AnalyticsConfig
import app.analytics.firebase.FirebaseInitializer
import app.base2.MiniAppDependencies
import app.base2.EuBlockAnalyticsInitializer
import app.base2.NetworkClientsInitializer
import app.bootstrap.ContextInitializer
import app.bootstrap.config.ApplicationConfig
import app.component.AppComponentFactory
import app.component.AppStartupComponent
import superapp.core.lifecycle.wiring.LifecycleInitializer
import app.experiments.apptimize.AppExperimentsInitializer
import app.injection.factories.UserInfoSyncInitializer
import app.miniapp2.MiniApp
import app.network3.NetworkDependencies
import app.performance.startup.StartupTimeInitializer
import app.push.fcm.channel.PushNotificationChannelInitializer
import app.work.WorkManagerInitializer
import dagger.Lazy
import javax.inject.Provider

internal object InitializersModule {
	/**
	 * Returns the same instance, only typed as NetworkDependencies; nothing is wrapped or copied.
	 */
	fun asCoreImpl(impl: NetworkClientsInitializer): NetworkDependencies = impl

	fun createBrazePushInitializer(
			applicationConfig: ApplicationConfig,
			reactors: Lazy<Set<@JvmSuppressWildcards BrazeSilentMessageHandler>>,
			analyticConfigConstants: AnalyticsConfig
	): BrazePushInitializer {
		// The token comes from the analytics constants and the enable flag from the app config.
		// reactors stays Lazy here, so the handler set is not resolved while the initializer is
		// built.
		return BrazePushInitializer(analyticConfigConstants.brazeToken, applicationConfig.analytics.enableAppboy, reactors)
	}

	fun createInitializers(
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
		// The list keeps insertion order. Firebase, when enabled, is first and the Instabug-named
		// initializer is last; with Firebase disabled the list holds nine entries instead of ten.
		val initializers = ArrayList<ContextInitializer>()
		// Firebase is only set up when the app configuration enables it
		if (appConfig.analytics.enableFirebase) {
			// Provider.get() is reached only when the flag is set, so no FirebaseInitializer is
			// obtained otherwise.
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

	fun createMiniApps(
			miniAppDependencies: MiniAppDependencies,
			miniAppFactories: Map<MiniApp, AppComponentFactory>
	): Map<MiniApp, AppStartupComponent> {
		// Each definition gets its own dependency bundle. Provider factories take the
		// bundle whole; others get its seven parts separately. Map keys are unique, so no entry is
		// overwritten.
		return miniAppFactories.entries.associate { (definition, factory) ->
			val dependencies = miniAppDependencies.createMiniAppComponent(definition)
			// The is check smart-casts factory, so Provider factories can take the whole bundle.
			if (factory is AppComponentFactory.Provider) {
				definition to factory.createComponent(dependencies)
			} else {
				definition to factory.createComponentFromParts(
						dependencies.context,
						dependencies.locationDependencies,
						dependencies.networkComponent,
						dependencies.featureFlags,
						dependencies.authDependencies,
						dependencies.storeDependencies,
						dependencies.moduleFactory
				)
			}
		}
	}

	/**
	 * mapNotNull skips mini apps whose component has no analytics handler, and toSet keeps equal
	 * handlers once. For example, three mini apps where one has a null handler and two share a
	 * handler give a one-element set.
	 */
	fun collectReactors(miniApps: Map<MiniApp, AppStartupComponent>): Set<BrazeSilentMessageHandler> {
		return miniApps.mapNotNull { it.value.analytics }.toSet()
	}

}

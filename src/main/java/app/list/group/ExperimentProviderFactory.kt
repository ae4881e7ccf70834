/*
 * Builds the store dependencies for one mini app. In superapp mode, the ApptimizeProvider is
 * wrapped so it uses a key prefix for mini apps listed in the prefix map. The same scoped list, in
 * the same order, then feeds the composite remote config and the local store proxy.
 */
package app.list.group

import app.bootstrap.config.ApplicationConfig
import app.miniapp2.MiniApp
import app.store.LocalStore
import app.store.StoreMarker
import app.store.deps.StoreDependencies
import app.list.factory.CompositeExperimentProvider
import app.list.factory.ExperimentProviderProxy
import app.experiments.apptimize.ApptimizeProvider
import app.experiments.apptimize.PrefixedExperimentProvider

internal class ExperimentProviderFactory(
  private val providers: List<LocalStore>,
  experimentEnrollmentProvider: StoreMarker,
  private val applicationConfig: ApplicationConfig
) {
  /**
   * Only CalvatorNow has a prefix, so its keys are looked up under "now.".
   */
  private val prefixes = mapOf(MiniApp.CalvatorNow to "now.")

  fun forMiniApp(miniapp: MiniApp): StoreDependencies {
    // Outside superapp mode, providers are passed through unchanged and no prefix is applied.
    val scopedProviders = if (applicationConfig.runningSuperapp) {
      providers.map {
        // Apptimize keys of some mini apps are namespaced with a prefix
        if (it is ApptimizeProvider && prefixes.containsKey(miniapp)) {
          PrefixedExperimentProvider(it, prefixes[miniapp].orEmpty())
        } else {
          it
        }
      }
    } else {
      providers
    }

    val compositeProvider = CompositeExperimentProvider(scopedProviders, applicationConfig)
    val localStoreProxy = ExperimentProviderProxy(scopedProviders, applicationConfig)

    return object : StoreDependencies {
      override val remoteConfig = compositeProvider
      override val localStore = localStoreProxy
    }
  }
}

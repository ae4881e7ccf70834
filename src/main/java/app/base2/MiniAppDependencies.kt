/*
 * Assembles a per-mini-app AppComponent from a fixed set of shared dependencies handed in at
 * construction. Every returned component shares the same context, analytics, auth, config, module
 * factory and feature flags instances, and only the store dependencies vary by mini app.
 */
package app.base2

import android.content.Context
import app.analytics.provider.AgentProvider
import app.auth.deps.AuthDependencies
import app.bootstrap.provider.ConfigProvider
import app.component.AppComponent
import app.flags.FeatureFlags
import app.list.group.ExperimentProviderFactory
import app.miniapp2.MiniApp
import app.module.impl.ModuleFactory
import app.network3.NetworkDependencies
import app.store.deps.StoreDependencies

internal class MiniAppDependencies(
    private val appContext: Context,
    private val baseDependencies: ConfigProvider,
    private val analyticsDependencies: AgentProvider,
    private val euBlockDependencies: FeatureFlags,
    private val identityDependencies: AuthDependencies,
    private val experimentDependenciesFactory: ExperimentProviderFactory,
    private val superAppLocaleDependencies: ModuleFactory,
    networkDependencies: NetworkDependencies,
) {

    /**
     * Each call returns a new anonymous object whose getters read the captured fields on every
     * access rather than copying them.
     */
    fun createMiniAppComponent(miniapp: MiniApp): AppComponent {
        return object : AppComponent {
            override val context: Context
                get() = appContext
            override val networkComponent: AgentProvider
                get() = analyticsDependencies
            /**
             * Not cached here: forMiniApp is invoked with the captured mini app on every read.
             */
            override val storeDependencies: StoreDependencies
                get() = experimentDependenciesFactory.forMiniApp(miniapp)
            override val authDependencies: AuthDependencies
                get() = identityDependencies
            override val locationDependencies: ConfigProvider
                get() = baseDependencies
            override val moduleFactory: ModuleFactory
                get() = superAppLocaleDependencies
            override val featureFlags: FeatureFlags
                get() = euBlockDependencies
        }
    }

}

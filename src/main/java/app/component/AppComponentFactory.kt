/*
 * Builds a mini app's AppStartupComponent in one of two ways: from a whole parent AppComponent, or
 * from the same seven dependencies passed one by one. The parameters of createComponentFromParts
 * match the parent's properties by type, with configProvider standing in for locationDependencies
 * and agentProvider for networkComponent.
 */
package app.component

import android.content.Context
import app.analytics.provider.AgentProvider
import app.auth.deps.AuthDependencies
import app.bootstrap.config.MiniAppAnalyticsConfig
import app.bootstrap.provider.ConfigProvider
import app.flags.FeatureFlags
import app.module.impl.ModuleFactory
import app.store.deps.StoreDependencies

interface AppComponentFactory {
    /**
     * The analytics sources a mini app asks the platform to build for it.
     */
    val startupInitializer: MiniAppAnalyticsConfig
    fun createComponent(parent: AppComponent): AppStartupComponent

    fun createComponentFromParts(
        context: Context,
        configProvider: ConfigProvider,
        agentProvider: AgentProvider,
        featureFlags: FeatureFlags,
        authDependencies: AuthDependencies,
        storeDependencies: StoreDependencies,
        moduleFactory: ModuleFactory
    ): AppStartupComponent

    interface Provider
}

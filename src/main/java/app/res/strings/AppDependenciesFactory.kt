/*
 * Supplies the mini-app framework with a DefaultAppDependencies, built either from a full
 * AppComponent or from separately passed parts. Both paths hand over the context, a
 * ConfigProvider, an AgentProvider, auth dependencies and store dependencies, in that order.
 */
package app.res.strings

import android.content.Context
import app.miniapp.MiniAppConfig
import app.analytics.provider.AgentProvider
import app.auth.deps.AuthDependencies
import app.bootstrap.provider.ConfigProvider
import app.component.AppStartupComponent
import app.component.AppComponent
import app.flags.FeatureFlags
import app.module.impl.ModuleFactory
import app.store.deps.StoreDependencies

class AppDependenciesFactory : MiniAppConfig() {
    /**
     * The AppComponent's locationDependencies fills the ConfigProvider slot and its
     * networkComponent fills the AgentProvider slot of DefaultAppDependencies.
     */
    override fun createComponent(dependenciesProvider: AppComponent): AppStartupComponent =
        DefaultAppDependencies(
            dependenciesProvider.context,
            dependenciesProvider.locationDependencies,
            dependenciesProvider.networkComponent,
            dependenciesProvider.authDependencies,
            dependenciesProvider.storeDependencies,
        )

    /**
     * The arguments must follow the order of the DefaultAppDependencies constructor, with the auth
     * dependencies passed before the store dependencies.
     */
    override fun createComponentFromParts(
        appContext: Context,
        baseDependencies: ConfigProvider,
        analyticsDependencies: AgentProvider,
        euBlockDependencies: FeatureFlags,
        identityDependencies: AuthDependencies,
        experimentDependencies: StoreDependencies,
        superAppLocaleDependencies: ModuleFactory,
    ): AppStartupComponent =
        DefaultAppDependencies(
            appContext,
            baseDependencies,
            analyticsDependencies,
            identityDependencies,
            experimentDependencies
        )
}

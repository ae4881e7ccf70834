/*
 * Plugs the app into MiniAppBase by handing it an AppInitializer built from the same four
 * dependency sets. That initializer is an anonymous subclass that wraps the store dependencies in
 * DelegatingExperimentDependencies. It also swaps the default ExperimentInfo for
 * ApptimizeTestProvider, so AppModule gets live Apptimize test data.
 */
package app.res.strings

import android.content.Context
import app.apptimize.ExperimentInfo
import app.miniapp.MiniAppBase
import app.analytics.provider.AgentProvider
import app.auth.deps.AuthDependencies
import app.bootstrap.provider.ConfigProvider
import app.store.deps.StoreDependencies

class DefaultAppDependencies(
    appContext: Context,
    private val baseDependencies: ConfigProvider,
    private val analyticsDependencies: AgentProvider,
    private val identityDependencies: AuthDependencies,
    private val experimentDependencies: StoreDependencies,
) : MiniAppBase(appContext, baseDependencies, analyticsDependencies, identityDependencies, experimentDependencies) {

    /**
     * Returns a new initializer object on each call.
     */
    override fun createMainComponent(): AppInitializer {
        return object : AppInitializer (
            baseDependencies,
            analyticsDependencies,
            identityDependencies,
            DelegatingExperimentDependencies(experimentDependencies),
        ) {
            override fun createTestInfoProvider(): ExperimentInfo = ApptimizeTestProvider()
        }
    }
}

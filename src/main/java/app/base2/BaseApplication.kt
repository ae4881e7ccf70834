/*
 * Serves as the abstract application base that builds two lazily created dependency components,
 * the second built on top of the first, and runs startup work in onCreate. Subclasses supply
 * mini-app factories, initializer constants and host configuration, which feed both components.
 * onCreate first initializes the worker component, then runs every injected ContextInitializer,
 * and only then calls the platform onCreate. The injected miniApps backs both components and
 * syncConfig, so neither may be read before injection has filled it.
 */
package app.base2

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import k.h.p.a.d.b.factory.AgentFactory
import app.auth.component.AnalyticsComponent
import app.auth.component.AuthComponent
import app.bootstrap.ContextInitializer
import app.di.config.AppConfig
import app.bootstrap.config.ApplicationConfig
import app.component.AppComponentFactory
import app.component.AppStartupComponent
import app.component.MiniAppComponents
import app.core.response.LocaleHandler
import app.core.service2.MiniAppsConfig
import app.di.config.AppConfigComponent
import app.di2.AppDependencies
import app.feature.lib.di.FeatureLibComponentHolder
import app.initializer.api.WorkerComponentImpl
import app.initializer.di.InitializersConstants
import app.initializer.di.InitializersHolder
import app.miniapp2.MiniApp
import app.push.fcm.SyncConfigHolder
import dagger.Lazy
import javax.inject.Inject
import pay.di.factories.PayModule

abstract class BaseApplication: Application(), SyncConfigHolder, MiniAppComponents {
    abstract val miniAppFactories: Map<MiniApp, AppComponentFactory>
    abstract val libraryModule: InitializersConstants
    abstract val hostDependencies: ApplicationConfig

    /**
     * Each component is created once, on first access, through lazy, so repeated calls to the
     * getters below return the same instance.
     */
    private val featureComponent = lazy { createFeatureComponent() }
    private val baseLibraryComponent = lazy { createBaseLibraryComponent() }

    override val components: Map<MiniApp, AppStartupComponent>
        get() = miniApps.get()
    /**
     * A new MiniAppsConfig is built on every read.
     */
    override val syncConfig: MiniAppsConfig
        get() = MiniAppsConfig(hostDependencies, miniApps.get())

    open fun createBaseLibraryComponent(): AnalyticsComponent {
        val builder = AuthComponent.builder()
        // Reading the feature component here means building the base library component also forces
        // the feature component to be built first.
        builder.setCoreComponent(getFeatureComponent())
        builder.setAppModule(PayModule(libraryModule.analytics, hostDependencies))
        builder.setAgentFactory(AgentFactory(hostDependencies, miniAppFactories))
        return builder.build()
    }

    private fun createFeatureComponent(): AppDependencies {
        val builder = AppConfigComponent.builder()
        builder.setAppConfig(AppConfig(this, hostDependencies.buildInfo))
        return builder.build()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(
            LocaleHandler.wrapContext(base)
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the configuration of the LocaleHandler-wrapped context to this application's
        // resources, so they keep that configuration after each change.
        LocaleHandler.wrapContext(this).resources.configuration.let { resources.updateConfiguration(it, resources.displayMetrics) }
    }

    override fun onCreate() {
        initializeEarly()
        WorkerComponentImpl.builder()
            .create(
                getBaseLibraryComponent(),
                FeatureLibComponentHolder.initComponent(getBaseLibraryComponent()),
                InitializersHolder(libraryModule)
            ).initialize(this)
        // initializers is lateinit, so it must be injected before this line runs, or access throws
        // UninitializedPropertyAccessException.
        initializers.forEach { it.initialize(this) }
        super.onCreate()
    }

    fun initializeEarly() {
    }

    fun getFeatureComponent() = featureComponent.value

    fun getBaseLibraryComponent() = baseLibraryComponent.value

    @Inject
    lateinit var initializers: List<@JvmSuppressWildcards ContextInitializer>

    @Inject
    lateinit var localeUtils: LocaleHandler

    @Inject
    lateinit var miniApps: Lazy<@JvmSuppressWildcards Map<MiniApp, AppStartupComponent>>

}

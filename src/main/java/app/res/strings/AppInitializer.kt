/*
 * Sets up the app's Dagger graph when initialize is called with a Context. It builds an
 * AppComponent from the four dependency sets it was given and injects its own three fields from
 * that component. It then publishes the component in AppComponentHolder and the injector in two
 * FragmentInjector holders, and starts tooling last. Subclasses choose the ExperimentInfo given to
 * AppModule by overriding createTestInfoProvider.
 */
package app.res.strings

import android.content.Context
import app.apptimize.DefaultExperimentInfo
import app.apptimize.ExperimentInfo
import app.di.component.AppComponent
import app.di.component.DaggerAppComponent
import app.di.modules.AppModule
import app.domain.managers.ToolingInitializer
import app.push2.NowPushRecipient
import app.analytics.provider.AgentProvider
import app.auth.deps.AuthDependencies
import app.bootstrap.ContextInitializer
import app.bootstrap.provider.ConfigProvider
import app.store.deps.StoreDependencies
import app.resources.LocaleManager
import app.di.FragmentInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

open class AppInitializer(
    private val baseDependencies: ConfigProvider,
    private val analyticsDependencies: AgentProvider,
    private val identityDependencies: AuthDependencies,
    private val experimentDependencies: StoreDependencies
) : ContextInitializer {

    /**
     * These fields are filled by appComponent.inject(this) in initialize; reading any of them
     * before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var toolingInitializer: ToolingInitializer

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var pushMessageRecipient: NowPushRecipient

    /**
     * createTestInfoProvider is called here on every build, so a subclass override decides which
     * ExperimentInfo AppModule receives.
     */
    private fun createComponent(context: Context): AppComponent =
        DaggerAppComponent
            .builder()
            .appModule(AppModule(context, testInfoProvider = createTestInfoProvider()))
            .configProvider(baseDependencies)
            .agentProvider(analyticsDependencies)
            .authDependencies(identityDependencies)
            .storeDependencies(experimentDependencies)
            .build()

    override fun initialize(context: Context) {
        LocaleManager.holder().component = LocaleManager(baseDependencies.applicationConfig)
        val appComponent = createComponent(context)
        // This must run before the following lines, which read the injected fields.
        appComponent.inject(this)
        AppComponentHolder.component = appComponent

        FragmentInjector.component = dispatchingAndroidInjector
        chat.injection.fragment.FragmentInjector
            .component = dispatchingAndroidInjector

        toolingInitializer.init()
    }

    protected open fun createTestInfoProvider(): ExperimentInfo = DefaultExperimentInfo()
}

/*
 * Builds a Koin dependency graph for the payment code from a PaymentDependencies object that the
 * host app supplies. init starts a global Koin instance, or reuses one that is already running,
 * and then triggers a one-time registration. That registration resolves the dependencies, declares
 * the pay environment and loads the environment, network, remote-config and core modules. The
 * dependencies must come from setDependencies or the fallback initialiser before the first init,
 * because registration invokes dependenciesFetcher directly. Later init calls skip Koin startup
 * and registration and only start the feature-toggle initialiser again if one is bound.
 */
package app

import android.app.Application
import app.payments.events.AppContext
import app.payments.events.EventListener
import app.payments.events.Marker
import app.payments.events.NameProvider
import app.payments.events.PaymentConfig
import app.payments.events.PaymentDependencies
import app.pellevo.FormScanner
import app.resources6.DependencyModule
import app.resources6.PaymentErrorMessages
import app.resources6.ProgressDialogInfo
import app.threeds.analytics.ThreeDsAnalytics
import app.pay.environment.EnvironmentPrefs
import app.pay.environment.getEnvironment
import app.network.di.getBaseNetwork
import app.redirect.AppPackage
import app.redirect.ThreeDsRedirect
import app.featuretoggle.remoteConfigLogger
import app.timeout2.TimeoutDefaults
import app.core.util.AsyncInitialiser
import app.core.util.CurrencyIcons
import app.core.util.PreferenceHolder
import app.pay.tracking.Tracker
import java.lang.ref.WeakReference
import java.util.HashSet
import app.PayEnvironment
import org.koin.core.Koin
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module

object SdkInitializer {
  private var fallbackInitialiser: (() -> Unit)? = null
  /**
   * Reading this before setDependencies throws UninitializedPropertyAccessException, so
   * runFallbackInitialiser checks isInitialized first.
   */
  lateinit var dependenciesFetcher: () -> PaymentDependencies
    private set
  private var koinApp: Koin? = null
  private lateinit var application: WeakReference<Application>
  /**
   * Holds the feature names already passed to loadKoinModules, so the same module list is not
   * loaded twice.
   */
  private val loadedModuleNames = HashSet<String>()

  // Dependencies are registered only on the first access.
  private val deferredInit: Unit by lazy {
    this.registerDependencies()
  }

  /**
   * Because the lambdas capture deps, each factory binding for deps returns the same object on
   * every lookup, while each single binding builds its instance once, on first lookup.
   */
  private fun createCoreModule(deps: PaymentDependencies): DependencyModule {
    return DependencyModule(
        "Core",
        listOf(
            module {
              factory<EventListener> { deps.eventListener }
              factory<PaymentConfig> { deps.config }
              factory<NameProvider> { deps.session }
              factory<AppContext> { deps.settings }
              factory<Marker> { deps.analyticsSink }
              factory<Tracker> { deps.tracker }
              single { com.app.network.NetworkProvider() }
              single<EnvironmentPrefs> {
                EnvironmentPrefs(get())
              }

              single<PreferenceHolder> { PreferenceHolder(get()) }

              single { PaymentErrorMessages() }

              factory { CurrencyIcons() }

              factory { ProgressDialogInfo() }

              factory { com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance() }

              factory { TimeoutDefaults() }

              factory { ThreeDsRedirect(get()) }

              factory { ThreeDsAnalytics(get()) }

              factory { FormScanner() }

              factory { AppPackage(androidContext().packageName, get()) }
            }))
  }

  private fun createModules(deps: PaymentDependencies) = listOf(
      getEnvironment(),
      getBaseNetwork(),
      remoteConfigLogger,
      this.createCoreModule(deps)
  )

  fun init(application: Application) {
    this.runFallbackInitialiser()
    if (this.koinApp == null) {
      this.application = WeakReference(application)
      // When a Koin context was started elsewhere it is reused, and this application is then not
      // handed to androidContext.
      this.koinApp = GlobalContext.getOrNull() ?: startKoin {
        androidContext(application)
      }.koin
    }
    this.initDeferred()
    this.initFeatureToggles()
  }

  fun setDependencies(deps: () -> PaymentDependencies) {
    dependenciesFetcher = deps
  }

  private fun initFeatureToggles() {
    koinApp?.let {
      // getOrNull lets init finish normally when no module binds this initialiser.
      it.getOrNull<AsyncInitialiser>(named("FEATURE_TOGGLE_INITIALIZER"))?.start()
    }
  }

  private fun initDeferred() {
    deferredInit
  }

  fun loadModules(moduleList: List<DependencyModule>) {
    for (moduleSpec in moduleList) {
      // add returns false for a name already in the set, so a second list named "Core" is skipped
      // whole.
      if (loadedModuleNames.add(moduleSpec.featureName)) {
        loadKoinModules(moduleSpec.modules)
      }
    }

  }

  // Lets the fallback provide the dependencies when none were set.
  fun runFallbackInitialiser() {
    if (!::dependenciesFetcher.isInitialized) {
      this.fallbackInitialiser?.invoke()
    }
  }

  private fun registerDependencies() {
    // If the Application has been collected, nothing is registered, yet deferredInit still counts
    // as done, so later init calls don't retry.
    application.get()?.let { _ ->
      this.runFallbackInitialiser()
      val deps = dependenciesFetcher()
      val environment = deps.settings.environment
      // Declared before the modules load so that their bindings can resolve the environment by
      // this qualifier.
      koinApp?.let { koinApplication ->
        koinApplication.declare<PayEnvironment>(environment, named("CALVATOR_PAY_ENVIRONMENT"))
      }
      loadModules(createModules(deps))
    }
  }
}

/*
 * Registers the Koin definitions for feature toggles. One Firebase toggle initializer is built per
 * container, with its Firebase config chosen from the pay environment. That same instance is then
 * exposed as the qualified async initialiser and as the toggle observer. The toggle config and
 * each Toggle are new objects on every request, and a Toggle needs its key passed as a definition
 * parameter.
 */
package app.featuretoggle

import android.content.Context
import app.PayEnvironment
import app.config.firebase.DebugFirebaseConfig
import app.config.firebase.FirebaseConfig
import app.config.firebase.ProdFirebaseConfig
import app.resources6.DependencyModule
import app.core.util.AsyncInitialiser
import app.featuretoggle.api.ToggleMarker as FeatureToggleObserver
import app.featuretoggle.firebase.FeatureToggle
import app.featuretoggle.firebase.FirebaseToggleInitializer
import app.featuretoggle.firebase.FirebaseToggleModule
import app.payments.events.AppContext
import app.payments.events.NameProvider
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import featuretoggle.config.FeatureToggleConfig
import toggles.Toggle

/**
 * Built on first access; remoteConfigLogger reads it when that top-level value is initialised.
 */
val featureToggleModule: Module by lazy {
    module {
        single<FirebaseToggleInitializer> {
            createToggleInitializer(
                context = get<Context>(),
                environment = get(named("CALVATOR_PAY_ENVIRONMENT"))
            )
        }
        // Resolves the single above, so the qualified initialiser is the same instance, not a
        // second one.
        single<AsyncInitialiser>(qualifier = named("FEATURE_TOGGLE_INITIALIZER")) {
            get(FirebaseToggleInitializer::class)
        }
        // A factory, but each call hands back the shared singleton initializer.
        factory<FeatureToggleObserver> {
            asToggleObserver(get())
        }
        factory<FeatureToggleConfig> {
            FirebaseToggleModule(firebaseToggleInitializer = get(named("FEATURE_TOGGLE_INITIALIZER")))
        }
        // The toggle key is passed as the first definition parameter.
        factory<Toggle> { params ->
            createFeatureToggle(
                featureToggleConfig = get(),
                key = params.component1(),
                userInfoProvider = get(),
                configurationProvider = get()
            )
        }
    }
}

val remoteConfigLogger = DependencyModule(
    featureName = "RemoteConfig",
    modules = listOf(featureToggleModule)
)

/**
 * Only the authProvider of the AppContext reaches the toggle; the rest of that context is not
 * passed on.
 */
fun createFeatureToggle(
    featureToggleConfig: FeatureToggleConfig,
    key: String,
    userInfoProvider: NameProvider,
    configurationProvider: AppContext
): Toggle = FeatureToggle(
    featureToggleConfig,
    key,
    userInfoProvider,
    configurationProvider.authProvider
)

fun createToggleInitializer(
    context: Context,
    environment: PayEnvironment
): FirebaseToggleInitializer {
    // QA and OVERRIDE both get the debug config, and only PRODUCTION gets the production one;
    // because the when is exhaustive, a new PayEnvironment value will not compile until it is
    // mapped here.
    val firebaseConfig: FirebaseConfig = when (environment) {
        PayEnvironment.QA -> DebugFirebaseConfig()
        PayEnvironment.PRODUCTION -> ProdFirebaseConfig()
        PayEnvironment.OVERRIDE -> DebugFirebaseConfig()
    }
    return FirebaseToggleInitializer(
        context = context,
        config = firebaseConfig
    )
}

/**
 * No wrapper is made: the initializer is returned as the observer type directly.
 */
fun asToggleObserver(firebaseToggleInitializer: FirebaseToggleInitializer): FeatureToggleObserver =
    firebaseToggleInitializer

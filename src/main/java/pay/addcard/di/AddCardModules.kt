/*
 * Wires the add-card feature into Koin with one lazily built module whose factories bind service,
 * analytics and presenter interfaces to implementations. Factories resolve constructor arguments
 * with get(), so resolving the presenter pulls in a new interactor, which in turn pulls in the
 * payment and consumer services. The module is exposed directly and inside a DependencyModule
 * named "AddCard", and both paths return the same Module instance.
 */
package pay.addcard.di

import addcard.analytics.AddCardAnalytics
import addcard.analytics.AddCardAnalyticsTracker
import addcard.api.services.ConsumerService
import addcard.api.services.DefaultConsumerService
import addcard.api.services.DefaultPaymentService
import addcard.api.services.PaymentService
import app.core.threedsauth.AddCardInteractor
import app.core.threedsauth.AddCardPresenter
import addcard.interactor.DefaultAddCardInteractor
import addcard.presenter.AddCardWebBridge
import app.core.util.DataEncrypter
import app.core.util.DefaultDataEncrypter
import app.payments.events.AppContext
import app.payments.events.PaymentConfig
import app.redirect.ThreeDsRedirect
import app.resources6.DependencyModule
import environment.config.AppEnvironment
import org.koin.core.module.Module
import org.koin.dsl.module

internal val koinModuleLazy = lazy {
    module {

        // Each resolution builds a new interactor around services obtained from the bindings
        // below.
        factory<AddCardInteractor> {
            DefaultAddCardInteractor(
                paymentService = get(),
                consumerService = get()
            )
        }
        factory<AddCardAnalytics> { AddCardAnalyticsTracker(analyticsProvider = get()) }
        factory<PaymentService> { DefaultPaymentService(apiCaller = get(), paymentsGateway = get()) }

        factory<ConsumerService> { DefaultConsumerService(consumerGateway = get(), apiCaller = get()) }
        // DefaultDataEncrypter is referenced as a single object, so every resolution returns that
        // same instance.
        factory<DataEncrypter> { DefaultDataEncrypter }

        factory<AddCardPresenter> {
            createAddCardPresenter(
                eventListener = get(),
                interactor = get(),
                configListener = get(),
                appEnvironment = get(),
                authenticationProvider = get(),
                threeDsCallbackUrlProvider = get(),
            )
        }
    }
}

/**
 * Initializing this reads koinModuleLazy.value, so the module is built as soon as this file's
 * top-level values are initialized.
 */
private val dependencyModule = DependencyModule(
    featureName = "AddCard",
    modules = listOf(koinModuleLazy.value)
)

public fun getDependencyModule(): DependencyModule = dependencyModule

public fun getKoinModule(): Module = koinModuleLazy.value

// Builds the presenter and hands it to the interactor so results can flow back to it.
internal fun createAddCardPresenter(
    eventListener: AddCardAnalytics,
    interactor: AddCardInteractor,
    configListener: AppContext,
    appEnvironment: AppEnvironment,
    authenticationProvider: PaymentConfig,
    threeDsCallbackUrlProvider: ThreeDsRedirect,
): AddCardPresenter = AddCardWebBridge(
    eventsListener = eventListener,
    interactor = interactor,
    configurationProvider = configListener,
    environment = appEnvironment,
    authenticationProvider = authenticationProvider,
    threeDsCallbackUrlProvider = threeDsCallbackUrlProvider,
).apply {
    // Registers the new presenter with its interactor as the receiver of results before Koin
    // returns it.
    interactor.onResult(this)
}

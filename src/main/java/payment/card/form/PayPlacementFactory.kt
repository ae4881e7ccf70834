/*
 * Builds the payment placement's mapper and presenter, and returns them as PayMapper and
 * PayPresenter so callers never refer to PaymentItemMapper or PayPresenterDelegate directly.
 */
package payment.card.form

import app.android.AppResources
import app.cache.inject.UserManager
import app.coroutines.DispatcherProvider
import app.pricing.PaymentIconProvider
import app.pricing.PriceFormatterFactory
import payment.api.PaymentFeatures
import payment.usecases.ProposalUseCase

fun createPayMapper(
    resourcesManager: AppResources,
    priceMapper: PriceFormatterFactory,
    paymentMapper: PaymentIconProvider
): PayMapper =
    PaymentItemMapper(resourcesManager, priceMapper, paymentMapper)

/**
 * The mapper passed here also produces the presenter's first item during construction, so it must
 * work before any view attaches.
 */
fun createPayPresenter(
    paymentUseCase: ProposalUseCase,
    userRepository: UserManager,
    orderFoodRepository: PayRepository,
    analytics: PayAnalytics,
    mapper: PayMapper,
    router: PayRouter,
    businessTypeProvider: BusinessTypeProvider,
    paymentFeatures: PaymentFeatures,
    dispatchers: DispatcherProvider
): PayPresenter =
    PayPresenterDelegate(
        paymentUseCase,
        userRepository,
        orderFoodRepository,
        analytics,
        mapper,
        router,
        paymentFeatures,
        dispatchers
    )

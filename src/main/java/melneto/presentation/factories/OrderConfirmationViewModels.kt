/*
 * Dagger module that assembles the order confirmation screen along with the payment and placement
 * pieces it depends on. OrderDraftState is the common source: it is handed out as the
 * PayRepository, feeds PaymentWarnings and builds the request that LocationProvider places. Its
 * fulfillmentType also picks the buy or send config fetcher. Payment tracking is forwarded to
 * MelneToAnalytics, while the business type provider and the CTA actions are empty
 * implementations. The presenter is kept in the fragment's ViewModel store and exposed as
 * OrderSummaryScreen.
 */
package melneto.presentation.factories

import androidx.lifecycle.ViewModelProviders
import app.android.AppResources
import app.coroutines.DispatcherProvider
import app.android.ViewModelFactories
import payment.card.form.BusinessTypeProvider
import payment.card.form.PayAnalytics
import payment.card.form.PayMapper
import payment.card.form.PayPresenter
import payment.card.form.PayRepository
import cta.placement.CtaActions
import cta.placement.CtaPlacementPresenter
import app.feed.FeedManager
import app.order.model.Order
import app.domain.user.LocationProvider
import app.domain.user.LocationSearch
import payment.model.PaymentSource
import app.pricing.PriceFormatterFactory
import app.resource.ids.MelneToAnalytics
import app.captain.availability.OaConfigFetcher
import app.captain.availability.OrderDraftState
import delivery.estimate.OrderFlow
import delivery.estimate.ServiceConfig
import k.h.n.e.navigation.Router
import k.h.n.e.common.LabelFormatter
import app.checkout.ui.items.DefaultWarningProvider
import app.checkout.ui.items.OrderConfirmationPresenter
import app.checkout.ui.items.OrderSummaryScreen
import app.checkout.ui.items.OrderTypeCallbacks
import app.checkout.ui.items.PaymentWarnings
import com.calvator.now.melneto.presentation.orderconfirmation.OrderConfirmationFragment
import dagger.Module
import dagger.Provides

@Module
object OrderConfirmationViewModels {

    @JvmStatic
    @Provides
    fun provideNoOpBusinessTypeProvider(melneToRepository: OrderDraftState): BusinessTypeProvider {
        // The object declares no overrides, so every BusinessTypeProvider member must have a
        // default body in the interface, and those defaults are what callers get.
        return object : BusinessTypeProvider {}
    }

    @JvmStatic
    @Provides
    fun provideAnalyticsPaymentListener(analytics: MelneToAnalytics): PayAnalytics = object : PayAnalytics{
        override fun trackPayment(payment: PaymentSource) {
            // Each tracked payment goes through the paymentEvents property, which is typed as
            // OrderEvents, so it is recorded as a payment request.
            analytics.paymentEvents.onPaymentRequested(payment)
        }
    }

    @JvmStatic
    @Provides
    fun provideOrderRepository(repository: OrderDraftState): PayRepository {
        // The PayRepository is the injected OrderDraftState itself, not a separate object.
        return repository
    }

    @JvmStatic
    @Provides
    fun providePaymentWarnings(repository: OrderDraftState,
                               priceMapper: PriceFormatterFactory,
                               resourcesManager: AppResources,
                               featureManager: FeedManager): DefaultWarningProvider {
        return PaymentWarnings(melneToRepository = repository,
            priceMapper = priceMapper,
            resources = resourcesManager,
            featureManager = featureManager)
    }

    @JvmStatic
    @Provides
    fun providePlaceOrderUseCase(placeOrderUseCase: LocationSearch, melneToRepository: OrderDraftState): LocationProvider {
      return object : LocationProvider {
          override suspend fun getLocation(): Result<Order> {
              // The request is built from the draft when getLocation is called, not when the
              // provider is created, so it reflects the draft's state at that moment.
              val orderRequest = melneToRepository.buildOrderRequest()
              // The order result, success or failure, is returned unchanged.
              return placeOrderUseCase.placeOrder(orderRequest)
          }
      }
    }

    @JvmStatic
    @Provides
    fun provideNoOpPlaceOrderActions(analytics: MelneToAnalytics): CtaActions {
        // Both callbacks have empty bodies, so order results and primary action clicks are ignored
        // through this binding.
        return object : CtaActions {
            override fun onResult(result: Order) {

            }

            override fun onPrimaryAction() {

            }

        }
    }


    @JvmStatic
    @Provides
    fun orderConfirmationViewModel(
        fragment: OrderConfirmationFragment,
        payPresenter: PayPresenter,
        placePresenter: CtaPlacementPresenter,
        navigator: Router,
        repository: OrderDraftState,
        oaAnalytics: MelneToAnalytics,
        locationNameMapper: LabelFormatter,
        buyConfigFetcher: OaConfigFetcher<ServiceConfig.BuyConfig>,
        sendConfigFetcher: OaConfigFetcher<ServiceConfig.SendConfig>,
        dispatchers: DispatcherProvider,
        router: OrderTypeCallbacks,
        featureManager: FeedManager,
        priceMapper: PriceFormatterFactory,
        payWarningsMapper: DefaultWarningProvider,
        payMapper : PayMapper,
        resourcesManager: AppResources
    ): OrderSummaryScreen {
        val orderFlow = repository.fulfillmentType
        // The flow comes from the draft's fulfillmentType rather than from the fragment: BUY takes
        // the BuyConfig fetcher and SEND the SendConfig one. With no else branch, a new OrderFlow
        // value must be handled here for the code to compile.
        val fetcher = when(orderFlow) {
            OrderFlow.BUY -> buyConfigFetcher
            OrderFlow.SEND -> sendConfigFetcher
        }
        return ViewModelProviders
            .of(
                fragment,
                ViewModelFactories.of(fragment) {
                    // The arguments are positional, and resourcesManager comes before payMapper
                    // here while the provider's parameters list them the other way round. The
                    // order must follow the presenter's constructor, not this method's signature.
                    OrderConfirmationPresenter(
                        payPresenter,
                        placePresenter,
                        navigator,
                        repository,
                        oaAnalytics,
                        locationNameMapper,
                        router,
                        fetcher,
                        dispatchers,
                        featureManager,
                        priceMapper,
                        payWarningsMapper,
                        resourcesManager,
                        payMapper
                    )
                }
            ).get(OrderConfirmationPresenter::class.java)
    }
}

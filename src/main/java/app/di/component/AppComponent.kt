package app.di.component

import app.di.modules.ActivityModule2
import app.di.modules.BaseActivityModule
import com.calvator.now.app.di.components.ActivityComponent
import app.domain.user2.LogoutUseCase
import app.res.strings.AppInitializer

/**
 * The main component of the CalvatorNow mini app, which AppInitializer builds (DaggerAppComponent)
 * and publishes through AppComponentHolder.
 */
interface AppComponent {

    fun inject(appInitializer: AppInitializer)

    /** The per-activity injector screens use through appComponent.inject(this). */
    fun activityInjector(activityModule: ActivityModule2): ActivityInjector

    /** The main screen's injector (MainActivity asks for it with both activity modules). */
    fun activityComponent(activityModule: ActivityModule2, baseActivityModule: BaseActivityModule): ActivityComponent

    /** The paging sources' injector (BasePagingSource.service). */
    fun plus(factory: app.discover.feed.DiscoverFeedFactory): app.listing.paging.PagingInjector

    /** Logs the user out; the mini app runs it when the super app signs out. */
    fun logoutUseCase(): LogoutUseCase

    /** Makes the app's user from the super app's (IdP) sign-in; its sign-in screens run it. */
    fun createUserFromSuperAppUseCase(): app.discover.CreateUserFromSuperAppUseCase

    // What the wallet components (WalletComponentImpl, DaggerWalletComponent) read from the app graph.

    fun getTranslationSource(): app.translations.cache.TranslationSource

    fun getFeedManager(): app.feed.FeedManager

    fun getAppboy(): com.appboy.Appboy

    fun getApplicationConfig(): app.bootstrap.config.ApplicationConfig

    fun getTrackerGroup(): app.analytics.adjust.TrackerGroup

    fun getProposalCache(): payment.repository.ProposalCache

    fun getUpdateBrazeUserAttributesInteractor(): app.domain.tracking.UpdateBrazeUserAttributesInteractor

    fun getContext(): android.content.Context

    fun getAuthConfiguration(): com.calvator.sdk.auth.Configuration

    fun getAuthStateStorage(): com.calvator.sdk.auth.AuthStateStorage

    fun getUserManager(): app.cache.inject.UserManager

    fun getApiService(): app.network.api.ApiService

    fun getLastUsedCardRepository(): k.h.d.t.repository.LastUsedCardRepository

    fun getPaymentApi(): payment.api.PaymentApi

    fun getDispatchers(): app.coroutines.DispatcherProvider

    fun getTopUpAnalytics(): app.topup.tracking.TopUpAnalytics

    fun getCardsListUseCase(): payment.usecases.CardsListUseCase

    fun getWalletBalanceUseCase(): payment.usecases.WalletBalanceUseCase

    fun getAuthRepository(): app.cache.inject.AuthRepository

    // What the "order anything" component (DaggerOrdersComponent, OrdersActivity) reads from the app graph.

    fun getDeepLinkManager(): app.deeplink.DeepLinkManager
    fun getRoutingStack(): app.deeplink.RoutingStack

    fun getOrderDraft(): app.captain.availability.OrderDraftState

    fun getEtaFetcher(): app.captain.availability.EtaFetcher

    fun getShopConfigFetcher(): app.captain.availability.OaConfigFetcher<delivery.estimate.ServiceConfig.BuyConfig>

    fun getCourierConfigFetcher(): app.captain.availability.OaConfigFetcher<delivery.estimate.ServiceConfig.SendConfig>

    // The order confirmation's place-order pieces (DaggerOrdersComponent's OrderConfirmationFragment injector).
    fun getPrefsStore(): app.storage.PrefsStore

    fun getPlaceMelneToUseCase(): app.domain.user.LocationSearch

    fun getFollowUpPlaceOrderUseCase(): app.domain.user.SaveLocationUseCase
}
